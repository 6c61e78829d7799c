package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$12$5 extends Task {
    private AdQualityController$12 owner;

    AdQualityController$12$5(AdQualityController$12 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        if (AdQualityController.isEnabled(owner.controller))
            AdQualityController.refreshStates(owner.controller);
    }
}
