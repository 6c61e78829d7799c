package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The script's arguments that a descriptor's handlers receive.
 */
public interface CommandArgs {
}
