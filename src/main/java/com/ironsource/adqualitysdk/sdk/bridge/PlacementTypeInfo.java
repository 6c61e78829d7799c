package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The HyprMX SDK's descriptor.
 */
public final class PlacementTypeInfo extends Descriptor {
    public PlacementTypeInfo(String label) {
        super(label);
    }
}
