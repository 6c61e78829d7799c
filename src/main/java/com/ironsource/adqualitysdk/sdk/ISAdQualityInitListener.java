package com.ironsource.adqualitysdk.sdk;

/**
 * The app's listener for the SDK's start.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
