/*
 * When run, this task gives the stored payload to the listener's onResult and passes null as the
 * second argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands a loaded payload to its listener.
 */
final class ResultSender extends UiTask {
    private final Listener listener;
    private final JsonPayload result;

    ResultSender(Listener listener, JsonPayload result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void execute() {
        listener.onResult(result, null);
    }
}
