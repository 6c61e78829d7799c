/*
 * Setters collect one revenue item's fields, and build turns them into a JSONObject. "enabled" is
 * always written, while putOpt leaves out revenue, network and placement when they are null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON item of one custom mediation revenue.
 */
final class RevenueJsonBuilder {
    private boolean enabled;
    private Double revenue;
    private String network;
    private String placement;

    final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    final void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    final void setNetwork(String network) {
        this.network = network;
    }

    final void setPlacement(String placement) {
        this.placement = placement;
    }

    final JSONObject build() {
        JSONObject json = new JSONObject();
        try {
            json.put("enabled", enabled);
            // putOpt skips a null value, so an unset revenue produces no key at all rather than a
            // JSON null.
            json.putOpt("revenue", revenue);
            json.putOpt("network", network);
            json.putOpt("placement", placement);
        } catch (JSONException e) {
            // A NaN or infinite revenue makes putOpt throw. The failure is logged and the partly
            // filled object is still returned, for example one holding only "enabled".
            DebugLogger.logException("RevenueJsonBuilder", "revenue JSON failed", e);
        }
        return json;
    }
}
