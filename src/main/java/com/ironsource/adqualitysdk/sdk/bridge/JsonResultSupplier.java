package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResultSupplier implements ConfigLoader.ResultSupplier {
    private JSONObject json;
    private String key;

    JsonResultSupplier(JSONObject json2, String key2) {
        this.json = json2;
        this.key = key2;
    }

    @Override
    public final JsonPayload get() {
        return ServerClient.parse(this.json, this.key);
    }
}
