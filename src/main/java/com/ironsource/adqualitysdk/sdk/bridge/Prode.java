package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Whether the Google Mobile Ads SDK's other form is taken without looking for its class (not in this build).
 */
final class Prode {
    private Prode() {
    }

    static boolean isEnabled() {
        return false;
    }
}
