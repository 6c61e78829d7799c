package com.ironsource.adqualitysdk.sdk.bridge;

/** The config request's listener: hands the answer to the controller and refreshes the states. */
final class AdQualityController$11 implements Listener {
    final AdQualityController controller;

    AdQualityController$11(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(JsonPayload payload, String message) {
        controller.onConfigLoaded(payload, message);
        TaskRunner.post(new AdQualityController$11$5(this));
    }
}
