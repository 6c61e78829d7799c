package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The GDT SDK's descriptor.
 */
public final class GdtHandler extends Descriptor {
    public GdtHandler(String label) {
        super(label);
    }
}
