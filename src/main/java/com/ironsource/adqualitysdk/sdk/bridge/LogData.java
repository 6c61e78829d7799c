package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Data that an error report carries beside its message.
 */
public interface LogData {
}
