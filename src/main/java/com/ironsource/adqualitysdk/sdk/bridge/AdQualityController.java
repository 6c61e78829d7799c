package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's controller: it starts the SDK's parts for an app key, loads the config, walks the ad networks
 * and sends the SDK's reports. Its steps run as the tasks {@code AdQualityController$N} on the {@link TaskRunner}.
 */
public final class AdQualityController {
    private static final String TAG = "AdQualityController";

    private final Context context;
    private final String appKey;
    private final ISAdQualityInitListener callback;
    private final String sessionId = UUID.randomUUID().toString();
    private final AtomicBoolean stopped = new AtomicBoolean(false);
    private final AdStateRegistry stateRegistry = new AdStateRegistry();
    private final Map<String, JSONObject> stateCache = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> resultMap = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final DeviceState deviceState = new DeviceState();
    private final ConfigLoader loader;
    private final MediationRevenueReporter revenueReporter;
    private volatile JSONObject flags;
    private volatile boolean enabled;

    public AdQualityController(Context context, String appKey, ISAdQualityInitListener callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        this.callback = callback;
        this.loader = new ConfigLoader(this.context);
        this.revenueReporter = new MediationRevenueReporter(this);
    }

    /** Sets the SDK going from the context the app started it with: its parts first, then the config request. */
    public final void start(Context startContext) {
        TaskRunner.post(new AdQualityController$10(this, this::requestConfig, startContext));
    }

    /** Stops this controller: its tasks that are still to come do nothing. */
    public final void stop() {
        stopped.set(true);
        enabled = false;
    }

    public final MediationRevenueReporter getRevenueReporter() {
        return revenueReporter;
    }

    final ISAdQualityInitListener getCallback() {
        return callback;
    }

    /** Sets the SDK's parts going: activity tracking and touch capture. */
    static void initializeSdk(AdQualityController controller, Context context) {
        DebugLogger.log(TAG, "starting for app key " + controller.appKey);
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = activity != null ? activity.getApplication() : (Application) context.getApplicationContext();
        ActivityTracker.getInstance().init(application, activity);
        TouchOverlayManager.getInstance().register();
    }

    private void requestConfig() {
        JSONObject request = new JSONObject();
        try {
            request.put("device", new DeviceJsonBuilder(context, deviceState, System.currentTimeMillis())
                    .buildDeviceJson(null, false, true, false));
            request.put("session", sessionId);
        } catch (Exception e) {
            DebugLogger.logError(TAG, "device section failed", e);
        }
        loader.start();
        loader.load(appKey, request, new AdQualityController$11(this));
    }

    /** The config request's answer: a config goes to the manager and the controller goes on with it. */
    final void onConfigLoaded(JsonPayload payload, String message) {
        if (stopped.get()) {
            return;
        }
        if (payload == null) {
            DebugLogger.logError(TAG, "config for " + appKey + " failed: " + message);
            return;
        }
        try {
            AdQualityManager.getInstance().setConfig(payload.toJsonObject());
        } catch (JSONException e) {
            DebugLogger.logError(TAG, "config for " + appKey + " is not JSON", e);
            return;
        }
        TaskRunner.post(new AdQualityController$12(this, context, params));
    }

    static void updateConfig(AdQualityController controller, JSONObject config) {
        controller.flags = config;
        controller.enabled = config != null && config.optBoolean("enabled", true) && !controller.stopped.get();
    }

    static void onConfigReady(AdQualityController controller) {
        if (!controller.stopped.get()) {
            controller.deviceState.markReady();
        }
    }

    static boolean isEnabled(AdQualityController controller) {
        return controller.enabled;
    }

    static AtomicBoolean getStoppedFlag(AdQualityController controller) {
        return controller.stopped;
    }

    static AdStateRegistry getStateRegistry(AdQualityController controller) {
        return controller.stateRegistry;
    }

    static JSONObject getFlags(AdQualityController controller) {
        return controller.flags;
    }

    static Map<String, JSONObject> getStateCache(AdQualityController controller) {
        return controller.stateCache;
    }

    static Map<String, String> getResultMap(AdQualityController controller) {
        return controller.resultMap;
    }

    // ---- Ad networks ----

    /** The walk's networks still to come, by name with their components; made at the walk's first step. */
    private Iterator<Map.Entry<String, List<AdQualityComponent>>> networkWalk;

    /** Goes on with the walk's next network ({@code $17}); when none is left, runs onDone. On the runner's thread. */
    static void loadAdNetworks(AdQualityController controller, Context context, Map params, Runnable onDone) {
        if (controller.networkWalk == null) {
            Map<String, List<AdQualityComponent>> networks = new LinkedHashMap<>();
            for (AdQualityComponent component : SdkCheck.getComponents()) {
                String name = component.getName();
                if (name != null) {
                    networks.computeIfAbsent(name, key -> new ArrayList<>()).add(component);
                }
            }
            controller.networkWalk = networks.entrySet().iterator();
        }
        if (!controller.networkWalk.hasNext()) {
            onDone.run();
            return;
        }
        Map.Entry<String, List<AdQualityComponent>> network = controller.networkWalk.next();
        TaskRunner.post(new AdQualityController$17(controller, network.getKey(), context, controller.appKey,
                network.getValue(), params, onDone));
    }

    /** Tries the network's components one after the other ({@code $15$2} each), then posts next. */
    static void loadNetwork(AdQualityController controller, Context context, String appKey, String networkName, List components, Task next) {
        Task step = next;
        for (int i = components.size() - 1; i >= 0; i--) {
            step = new AdQualityController$15$2(new AdQualityController$15(controller, networkName,
                    (AdQualityComponent) components.get(i), context, step));
        }
        TaskRunner.post(step);
    }

    /**
     * A network is found through the first of its components whose SDK is in the app: that one goes on to {@code $14};
     * one whose SDK is not, or one of a network already found, goes straight to callback.
     */
    static void handleAdNetwork(AdQualityController controller, String key, AdQualityComponent component, Context context, Task callback) {
        if (controller.stateRegistry.getStateName(key.toLowerCase()) != null) {
            TaskRunner.post(callback);
            return;
        }
        if (SdkCheck.shouldSkip(component)) {
            DebugLogger.logDebug(TAG, "network " + key + ": its SDK is not in the app");
            TaskRunner.post(callback);
            return;
        }
        TaskRunner.post(new AdQualityController$14(controller, key, context, component, callback));
    }

    /** The state of a network that the config does not allow. */
    static void fillState(AdQualityController controller, String networkName, JSONObject state) {
        try {
            state.put("name", networkName);
            state.put("allowed", false);
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "state of " + networkName + " failed", e);
        }
    }

    /** The info of a network that the config allows and whose SDK is in the app. */
    static JSONObject buildNetworkInfo(AdQualityController controller, AdQualityController$7.NetworkInfo networkInfo) {
        JSONObject info = new JSONObject();
        try {
            info.put("name", networkInfo.getName());
            info.put("allowed", true);
            info.put("sdkVersion", networkInfo.getSdkVersion());
            info.put("adapterVersion", networkInfo.getAdapterVersion());
            info.put("minVersion", networkInfo.getMinVersion());
            info.put("requiresUpgrade", networkInfo.requiresUpgrade());
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "info of " + networkInfo.getName() + " failed", e);
        }
        return info;
    }

    /** Refreshes the state names of the networks recorded so far ({@code $7$5} records each network once). */
    static void refreshStates(AdQualityController controller) {
        synchronized (controller.resultMap) {
            for (Map.Entry<String, String> result : controller.resultMap.entrySet()) {
                result.setValue(controller.stateRegistry.getStateName(result.getKey()));
            }
        }
    }

    // ---- Reports ----

    /** The session's info that each report carries. */
    final JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("appKey", appKey);
            info.put("sdkVersion", IronSourceAdQuality.getSDKVersion());
            info.put("sessionId", sessionId);
            synchronized (stateCache) {
                info.put("networks", new JSONObject(stateCache));
            }
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "info failed", e);
        }
        return info;
    }

    /** The session's status that each report carries. */
    final JSONObject getStatus() {
        JSONObject status = new JSONObject();
        try {
            status.put("enabled", enabled);
            synchronized (resultMap) {
                status.put("states", new JSONObject(resultMap));
            }
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "status failed", e);
        }
        return status;
    }

    /** Sends a report with its items to the server, with the session and device sections. */
    final void send(String name, List items) {
        try {
            JSONObject report = new JSONObject();
            report.put("name", name);
            report.put("items", new JSONArray(items));
            report.put("session", SessionJsonBuilder.buildSessionJson(name, this, ActivityTracker.getInstance().hasStartedActivities(), deviceState));
            report.put("device", new DeviceJsonBuilder(context, deviceState, System.currentTimeMillis())
                    .buildDeviceJson(null, false, false, false));
            ResponseParser.post("/events/" + appKey, report);
        } catch (Exception e) {
            ErrorLogger.report(TAG, "report " + name + " failed", e, false);
        }
    }

    /** Sends an event with no items. */
    final void sendEvent(String name) {
        send(name, Collections.emptyList());
    }
}
