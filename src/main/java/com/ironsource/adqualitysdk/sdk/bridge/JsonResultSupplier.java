/*
 * Holds the user parameters and app key until LoadTask calls get(), which passes both to
 * ServerClient.fetchConfig and returns its payload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResultSupplier implements ConfigLoader.ResultSupplier {
    private JSONObject json;
    private String key;

    JsonResultSupplier(JSONObject json, String key) {
        this.json = json;
        this.key = key;
    }

    @Override
    public final JsonPayload get() {
        return ServerClient.fetchConfig(this.json, this.key);
    }
}
