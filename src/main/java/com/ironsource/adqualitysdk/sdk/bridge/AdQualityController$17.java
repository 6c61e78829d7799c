package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class AdQualityController$17 extends Task {
    final AdQualityController controller;
    private String networkName;
    final Context context;
    private String appKey;
    private List labels;
    final Map params;
    final Runnable onDone;

    AdQualityController$17(AdQualityController controller, String networkName, Context context, String appKey, List list, Map map, Runnable runnable) {
        super();
        this.controller = controller;
        this.networkName = networkName;
        this.context = context;
        this.appKey = appKey;
        labels = list;
        params = map;
        onDone = runnable;
    }

    @Override
    public final void execute() {
        if (AdQualityManager.getInstance().checkAllowed(networkName, AdQualityController.getFlags(controller))) {
            AdQualityController.loadNetwork(controller, context, appKey, networkName, labels, new AdQualityController$17$3(this));
            return;
        }
        JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
        AdQualityController.fillState(controller, networkName, object);
        AdQualityController.getStateCache(controller).put(networkName, object);
        TaskRunner.postDelayed(new AdQualityController$17$1(this), AdQualityManager.getInstance().getDelay());
    }
}
