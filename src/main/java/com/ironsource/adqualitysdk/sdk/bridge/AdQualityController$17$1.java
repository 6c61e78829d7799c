package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$17$1 extends Task {
    private AdQualityController$17 owner;

    AdQualityController$17$1(AdQualityController$17 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        AdQualityController.loadAdNetworks(owner.controller, owner.context, owner.params, owner.onDone);
    }
}
