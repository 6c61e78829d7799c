package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK's start failed.
 */
public enum ISAdQualityInitError {
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
