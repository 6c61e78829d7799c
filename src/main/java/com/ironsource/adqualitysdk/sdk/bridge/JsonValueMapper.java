/*
 * Wraps the object stored under a key in a NestedJson; a missing or non-object value passes null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonValueMapper implements JsonUtils.JsonValueFactory {
	@Override
	public final Object create(JSONObject json, String key) {
		return new NestedJson(json.optJSONObject(key));
	}
}
