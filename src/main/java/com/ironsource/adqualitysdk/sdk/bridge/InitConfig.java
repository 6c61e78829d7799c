package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Pangle SDKs' descriptor.
 */
public final class InitConfig extends Descriptor {
    public InitConfig(String label) {
        super(label);
    }
}
