package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Receives the answer of a load: the payload, or null with a message.
 */
public interface Listener {
    void onResult(JsonPayload payload, String message);
}
