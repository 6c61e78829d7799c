package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's run state as the touch capture reads it: {@link #isStopped()} is true when the overlay is to come off.
 */
final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    private SdkState() {
    }

    static SdkState get() {
        return INSTANCE;
    }

    /** True when the touch capture is to come off; nothing in the SDK sets that, so this is always false. */
    final boolean isStopped() {
        return false;
    }
}
