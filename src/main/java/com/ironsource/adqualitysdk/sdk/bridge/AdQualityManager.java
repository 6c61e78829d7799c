package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Holds the config that the server gave for the app key, and tells its callbacks when one is ready.
 */
public final class AdQualityManager {
    /** The system property that holds the server's base address. */
    public static final String SERVER_PROPERTY = "adqualitysdk.server";

    private static final AdQualityManager INSTANCE = new AdQualityManager();

    private final List<AdQualityCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile JSONObject config;
    private final Store store = new Store();

    private AdQualityManager() {
    }

    public static AdQualityManager getInstance() {
        return INSTANCE;
    }

    public final JSONObject getConfig() {
        return config;
    }

    final void setConfig(JSONObject config) {
        this.config = config;
        for (AdQualityCallback callback : callbacks) {
            callback.onReady();
        }
    }

    /** Adds a callback; it is told at once when a config is already here. */
    final void addCallback(AdQualityCallback callback) {
        callbacks.add(callback);
        if (config != null) {
            callback.onReady();
        }
    }

    /** Milliseconds between two ad networks of the walk. */
    final long getDelay() {
        JSONObject current = config;
        return current != null ? current.optLong("networkDelay", 0L) : 0L;
    }

    /** Milliseconds before a revenue report is sent. */
    final long getReportDelay() {
        JSONObject current = config;
        return current != null ? current.optLong("reportDelay", 0L) : 0L;
    }

    final String getServerUrl() {
        return System.getProperty(SERVER_PROPERTY, "");
    }

    /** True when the config's "networks" holds the network's name. */
    final boolean checkAllowed(String name, JSONObject config) {
        return getNetworkConfig(name, config) != null;
    }

    /** The config's entry for the network under "networks", or null when the network is not allowed. */
    static JSONObject getNetworkConfig(String name, JSONObject config) {
        JSONObject networks = config != null ? config.optJSONObject("networks") : null;
        return networks != null && name != null ? networks.optJSONObject(name) : null;
    }

    /** The values that the config holds for the app. */
    final Store getStore() {
        return store;
    }

    /** Reads the values that the current config holds. */
    final class Store {
        /** True once a config is in. */
        final boolean isAvailable() {
            return config != null;
        }

        /** The config's value for the key, or "" when it has none. */
        final String readValue(String key) {
            JSONObject current = config;
            return current != null && key != null ? current.optString(key, "") : "";
        }
    }
}
