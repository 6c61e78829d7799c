package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Amazon ads SDK's descriptor.
 */
public final class DtbDescriptor extends Descriptor {
    public DtbDescriptor(String label) {
        super(label);
    }
}
