package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Pangle SDKs' descriptor.
 */
public final class PangleDescriptor extends Descriptor {
    public PangleDescriptor(String label) {
        super(label);
    }
}
