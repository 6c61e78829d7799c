package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs the start step's callback once the SDK's parts are set going. */
final class AdQualityController$10$2 extends Task {
    private final AdQualityController$10 owner;

    AdQualityController$10$2(AdQualityController$10 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.callback.run();
    }
}
