package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when an {@link ActionController} has started.
 */
interface Callback {
    void onComplete();
}
