package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The mediation SDK's descriptor.
 */
public final class IronSourceInfo extends Descriptor {
    public IronSourceInfo(String label) {
        super(label);
    }
}
