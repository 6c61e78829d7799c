/*
 * Adds nothing to Descriptor beyond passing its label on, so every inherited default applies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Chartboost SDK's descriptor.
 */
public final class ChartboostDescriptor extends Descriptor {
    public ChartboostDescriptor(String label) {
        super(label);
    }
}
