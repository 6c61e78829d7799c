package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The HyprMX SDK's descriptor.
 */
public final class HyprMXDescriptor extends Descriptor {
    public HyprMXDescriptor(String label) {
        super(label);
    }
}
