package com.ironsource.adqualitysdk.sdk;

/**
 * Which kind of id identifies the device.
 */
public enum ISAdQualityDeviceIdType {
    NONE,
    GAID
}
