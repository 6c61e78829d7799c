package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Amazon ads SDK's descriptor.
 */
public final class DtbProbeResult extends Descriptor {
    public DtbProbeResult(String label) {
        super(label);
    }
}
