package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by {@link AdQualityManager} each time a config is ready.
 */
public interface AdQualityCallback {
    void onReady();
}
