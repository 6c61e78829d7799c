package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Unity ads SDK's descriptor.
 */
public final class UnityHandler extends Descriptor {
    public UnityHandler(String label) {
        super(label);
    }

    /** The descriptor for the Unity ads SDK's ad activity. */
    public static final class ActivityHandler extends Descriptor {
        public ActivityHandler(String label) {
            super(label);
        }
    }
}
