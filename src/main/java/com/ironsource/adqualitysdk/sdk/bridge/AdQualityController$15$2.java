package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$15$2 extends Task {
    private AdQualityController$15 owner;

    AdQualityController$15$2(AdQualityController$15 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        AdQualityController.handleAdNetwork(owner.controller, owner.key, owner.component, owner.context, owner.callback);
    }
}
