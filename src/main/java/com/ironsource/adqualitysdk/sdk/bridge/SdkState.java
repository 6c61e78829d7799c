package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's run state as the touch capture reads it: {@link #isActive()} is its word to take the overlay off.
 */
final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    private SdkState() {
    }

    static SdkState get() {
        return INSTANCE;
    }

    /** Whether the touch capture is to come off; nothing in the SDK switches it off, so while it runs this is false. */
    final boolean isActive() {
        return false;
    }
}
