package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The AppLovin SDK's descriptor.
 */
public final class AppLovinProbeResult extends Descriptor {
    public AppLovinProbeResult(String label) {
        super(label);
    }
}
