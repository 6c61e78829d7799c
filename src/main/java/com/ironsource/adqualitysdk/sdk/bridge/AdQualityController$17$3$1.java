package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$17$3$1 extends Task {
    private AdQualityController$17$3 owner;

    AdQualityController$17$3$1(AdQualityController$17$3 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        AdQualityController.loadAdNetworks(owner.owner.controller, owner.owner.context, owner.owner.params, owner.owner.onDone);
    }
}
