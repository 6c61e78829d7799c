package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Smaato SDK's descriptor.
 */
public final class SmaatoHandler extends Descriptor {
    public SmaatoHandler(String label) {
        super(label);
    }
}
