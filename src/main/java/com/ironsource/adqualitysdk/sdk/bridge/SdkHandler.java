package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Smaato SDK's descriptor.
 */
public final class SdkHandler extends Descriptor {
    public SdkHandler(String label) {
        super(label);
    }
}
