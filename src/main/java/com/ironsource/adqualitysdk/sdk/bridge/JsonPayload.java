/*
 * Carries a response body string together with a numeric code, a message and a timestamp. The
 * constructor groups the code and message into a nested Header. toJsonObject builds a JSONObject
 * from the body through the network bridge and falls back to the bridge's no-argument initializer
 * when there is no body text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {
	private String payload;
	private Header header;
	private long timestamp;

	public JsonPayload(String payload, int code, String message, long timestamp) {
		this.payload = payload;
		this.timestamp = timestamp;
		this.header = new Header(code, message);
	}

	public final String getPayload() {
		return payload;
	}

	public final JSONObject toJsonObject() throws JSONException {
		// TextUtils.isEmpty is true for both null and "", so neither value is passed to the
		// parsing call.
		if (!TextUtils.isEmpty(payload)) {
			return IronSourceNetworkBridge.jsonObjectInit(payload);
		}
		return IronSourceNetworkBridge.jsonObjectInit();
	}

	public final Header getHeader() {
		return header;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public static final class Header {
		private int code;
		private String message;

		public Header(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public final int getCode() {
			return code;
		}

		public final String getMessage() {
			return message;
		}
	}
}
