/*
 * Shallow-merges org.json objects; copy fills a new object through merge, so both share its null
 * handling and per-key error logging.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
final class JsonUtils {
    private JsonUtils() {
    }

    /** Puts every key of the source into the target. */
    static void merge(JSONObject target, JSONObject source) {
        // A null argument makes this a no-op, so copy(null) returns an empty object.
        if (target == null || source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // Keys already in target are overwritten, and nested values are stored by
                // reference.
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                DebugLogger.logException("JsonUtils", "merge failed for " + key, e);
            }
        }
    }

    static JSONObject copy(JSONObject source) {
        JSONObject copy = new JSONObject();
        merge(copy, source);
        return copy;
    }

    static JSONObject ensureObject(JSONObject json) {
        return json != null ? json : new JSONObject();
    }
}
