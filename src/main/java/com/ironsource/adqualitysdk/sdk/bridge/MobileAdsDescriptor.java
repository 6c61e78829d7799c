package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Google Mobile Ads SDK's descriptor.
 */
public final class MobileAdsDescriptor extends Descriptor {
    public MobileAdsDescriptor(String label) {
        super(label);
    }

    /** The descriptor for the SDK's other form. */
    public static final class Variant extends Descriptor {
        public Variant(String label) {
            super(label);
        }
    }
}
