package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$11$5 extends Task {
    private AdQualityController$11 owner;

    AdQualityController$11$5(AdQualityController$11 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        AdQualityController.refreshStates(owner.controller);
    }
}
