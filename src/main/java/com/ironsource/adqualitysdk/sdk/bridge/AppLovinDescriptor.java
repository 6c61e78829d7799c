/*
 * Passes the label unchanged to the Descriptor base and adds nothing more.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The AppLovin SDK's descriptor.
 */
public final class AppLovinDescriptor extends Descriptor {
    public AppLovinDescriptor(String label) {
        super(label);
    }
}
