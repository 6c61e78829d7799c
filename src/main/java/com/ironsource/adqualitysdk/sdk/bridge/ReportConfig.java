package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Chartboost SDK's descriptor.
 */
public final class ReportConfig extends Descriptor {
    public ReportConfig(String label) {
        super(label);
    }
}
