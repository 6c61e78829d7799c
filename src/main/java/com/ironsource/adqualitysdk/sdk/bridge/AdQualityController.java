/*
 * Runs the SDK for one app key as a chain of tasks on TaskRunner. StartTask sets up activity
 * tracking and touch capture and posts a background step that sends the device and session to
 * ConfigLoader. The answer is stored in AdQualityManager, and ApplyConfigTask then walks the known
 * ad networks one name at a time. For an allowed network its components are tried in order until
 * one whose SDK class loads; that network gets a registry state, its SDK version is read, and
 * RecordNetworkTask stores its info and state name in the two maps that getInfo and getStatus
 * copy. stop() sets a flag that several steps check first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.UnsupportedEncodingException;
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
 * and sends the SDK's reports. Its steps run as its nested tasks on the {@link TaskRunner}.
 */
public final class AdQualityController {
    private static final String TAG = "AdQualityController";

    private final Context context;
    private final String appKey;
    private final ISAdQualityInitListener callback;
    /**
     * A fresh id per controller, so each initialize call starts a new session; it goes into the
     * config request and into every report's info.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Atomic because stop() runs on the caller's thread while the tasks read the flag on the
     * runner's threads.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Holds each found network's state, keyed by lower-case name; a name present here means the
     * network was already added, and later components for it are passed over.
     */
    private final AdStateRegistry stateRegistry = new AdStateRegistry();
    /**
     * Info per network in the order recorded: original-case names for networks the config does not
     * allow, lower-case names for found ones. The map is synchronized, but iterating or copying it
     * needs its lock, as getInfo does.
     */
    private final Map<String, JSONObject> networkInfos = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * State name per recorded network, keyed by lower-case name; refreshStates overwrites values
     * but never adds keys, so only RecordNetworkTask adds entries.
     */
    private final Map<String, String> stateNames = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final DeviceState deviceState = new DeviceState();
    private final ConfigLoader loader;
    private final MediationRevenueReporter revenueReporter;
    /**
     * Written by updateConfig and read by NetworkTask and ReadSdkVersionTask on the runner;
     * volatile so those reads see the latest config.
     */
    private volatile JSONObject config;
    /**
     * True only while the config is present, does not turn "enabled" off, and the controller is
     * not stopped; see updateConfig.
     */
    private volatile boolean enabled;

    public AdQualityController(Context context, String appKey, ISAdQualityInitListener callback) {
        // The application context is kept so the controller does not hold on to an activity; the
        // given context is used when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        this.callback = callback;
        this.loader = new ConfigLoader(this.context);
        this.revenueReporter = new MediationRevenueReporter(this);
    }

    /** Sets the SDK going from the context the app started it with: its parts first, then the config request. */
    public final void start(Context startContext) {
        // StartTask gets the context the app passed, not the application context kept above, so an
        // Activity passed to initialize reaches ActivityTracker as the current activity.
        TaskRunner.post(new StartTask(this, this::requestConfig, startContext));
    }

    /** Stops this controller: its tasks that are still to come do nothing. */
    public final void stop() {
        // The flag is set before enabled is cleared; updateConfig folds the flag into enabled, so
        // a config applied after this keeps enabled false.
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
        // A context that is not an Activity leaves the current activity null, and the Application
        // is then taken from getApplicationContext.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = activity != null ? activity.getApplication() : (Application) context.getApplicationContext();
        ActivityTracker.getInstance().init(application, activity);
        TouchOverlayManager.getInstance().register();
    }

    private void requestConfig() {
        JSONObject request = new JSONObject();
        try {
            // If building the device section throws, the session id is left out too, since both
            // puts share one try; the request is still sent.
            request.put("device", new DeviceJsonBuilder(context, deviceState, System.currentTimeMillis())
                    .buildDeviceJson(null, false, true, false));
            request.put("session", sessionId);
        } catch (Exception e) {
            DebugLogger.logError(TAG, "device section failed", e);
        }
        // Started before load; ActionController, described as the loader's queue, runs callbacks
        // registered after start right away instead of holding them.
        loader.start();
        loader.load(appKey, request, new ConfigListener(this));
    }

    /** The config request's answer: a config goes to the manager and the controller goes on with it. */
    final void onConfigLoaded(JsonPayload payload, String message) {
        // A controller replaced by a later initialize drops its config answer here.
        if (stopped.get()) {
            return;
        }
        // A failed load is only logged; nothing here retries it, and the network walk never
        // starts.
        if (payload == null) {
            DebugLogger.logError(TAG, "config for " + appKey + " failed: " + message);
            return;
        }
        try {
            // The config goes into the shared manager singleton; ApplyConfigTask reads it back
            // from there rather than from this payload.
            AdQualityManager.getInstance().setConfig(payload.toJsonObject());
        } catch (JSONException e) {
            DebugLogger.logError(TAG, "config for " + appKey + " is not JSON", e);
            return;
        }
        // params is handed unchanged from task to task through the network walk.
        TaskRunner.post(new ApplyConfigTask(this, context, params));
    }

    static void updateConfig(AdQualityController controller, JSONObject config) {
        controller.config = config;
        // A missing "enabled" counts as true: {} gives true, {"enabled":false} gives false, and a
        // null config or a stopped controller gives false.
        controller.enabled = config != null && config.optBoolean("enabled", true) && !controller.stopped.get();
    }

    static void onConfigReady(AdQualityController controller) {
        // A stopped controller leaves the device state as it is.
        if (!controller.stopped.get()) {
            controller.deviceState.markReady();
        }
    }

    /**
     * These static accessors are how the nested tasks read the controller's fields; they add no
     * checks or copies, so callers get the live maps and registry.
     */
    static boolean isEnabled(AdQualityController controller) {
        return controller.enabled;
    }

    static AtomicBoolean getStoppedFlag(AdQualityController controller) {
        return controller.stopped;
    }

    static AdStateRegistry getStateRegistry(AdQualityController controller) {
        return controller.stateRegistry;
    }

    static JSONObject getConfig(AdQualityController controller) {
        return controller.config;
    }

    static Map<String, JSONObject> getNetworkInfos(AdQualityController controller) {
        return controller.networkInfos;
    }

    static Map<String, String> getStateNames(AdQualityController controller) {
        return controller.stateNames;
    }

    // ---- Ad networks ----

    /** The walk's networks still to come, by name with their components; made at the walk's first step. */
    private Iterator<Map.Entry<String, List<AdQualityComponent>>> networkWalk;

    /** Goes on with the walk's next network ({@link NetworkTask}); when none is left, runs onDone. On the runner's thread. */
    static void walkNextNetwork(AdQualityController controller, Context context, Map params, Runnable onDone) {
        // The walk is built once per controller and never reset, so a later ApplyConfigTask on the
        // same controller finds it used up and runs onDone straight away.
        if (controller.networkWalk == null) {
            Map<String, List<AdQualityComponent>> networks = new LinkedHashMap<>();
            for (AdQualityComponent component : AdNetworks.getComponents()) {
                String name = component.getName();
                if (name != null) {
                    // Components sharing a name are grouped under it in AdNetworks order; a
                    // component with a null name is left out of the walk.
                    networks.computeIfAbsent(name, key -> new ArrayList<>()).add(component);
                }
            }
            controller.networkWalk = networks.entrySet().iterator();
        }
        if (!controller.networkWalk.hasNext()) {
            // onDone runs here on the current thread rather than being posted.
            onDone.run();
            return;
        }
        Map.Entry<String, List<AdQualityComponent>> network = controller.networkWalk.next();
        // Each network name is handled in its own posted NetworkTask, so the walk moves on one
        // network per runner step.
        TaskRunner.post(new NetworkTask(controller, network.getKey(), context, controller.appKey,
                network.getValue(), params, onDone));
    }

    /** Tries the network's components one after the other ({@link ComponentTask} each), then posts next. */
    static void loadNetwork(AdQualityController controller, Context context, String appKey, String networkName, List components, Task next) {
        // Builds the chain backwards so the first component runs first: for components c0, c1 and
        // next task N, the posted task handles c0, then c1, then N. An empty list posts next
        // directly.
        Task step = next;
        for (int i = components.size() - 1; i >= 0; i--) {
            step = new ComponentTask(new PendingComponent(controller, networkName,
                    (AdQualityComponent) components.get(i), context, step));
        }
        TaskRunner.post(step);
    }

    /**
     * A network is found through the first of its components whose SDK is in the app: that one goes on to {@link AddNetworkTask};
     * one whose SDK is not, or one of a network already found, goes straight to callback.
     */
    static void handleAdNetwork(AdQualityController controller, String key, AdQualityComponent component, Context context, Task callback) {
        // A network already added (its lower-case name has a state) is passed over, which is how
        // the components after the one that found it are skipped.
        if (controller.stateRegistry.getStateName(key.toLowerCase()) != null) {
            TaskRunner.post(callback);
            return;
        }
        // Also passed over when the component's target class is null or loading it throws.
        if (AdNetworks.shouldSkip(component)) {
            DebugLogger.logDebug(TAG, "network " + key + ": its SDK is not in the app");
            TaskRunner.post(callback);
            return;
        }
        // The callback rides along so that ReadSdkVersionTask can continue the chain once the
        // network is handled.
        TaskRunner.post(new AddNetworkTask(controller, key, context, component, callback));
    }

    /** The state of a network that the config does not allow. */
    static void fillNotAllowedState(AdQualityController controller, String networkName, JSONObject state) {
        try {
            // A not-allowed network carries only its name and allowed false, no versions.
            state.put("name", networkName);
            state.put("allowed", false);
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "state of " + networkName + " failed", e);
        }
    }

    /** The info of a network that the config allows and whose SDK is in the app. */
    static JSONObject buildNetworkInfo(AdQualityController controller, FoundNetwork.NetworkInfo networkInfo) {
        JSONObject info = new JSONObject();
        try {
            info.put("name", networkInfo.getName());
            info.put("allowed", true);
            // org.json removes a key put with a null value, so an unknown SDK version or a missing
            // minVersion leaves that key out of the info.
            info.put("sdkVersion", networkInfo.getSdkVersion());
            info.put("adapterVersion", networkInfo.getAdapterVersion());
            info.put("minVersion", networkInfo.getMinVersion());
            info.put("requiresUpgrade", networkInfo.requiresUpgrade());
        } catch (JSONException e) {
            DebugLogger.logException(TAG, "info of " + networkInfo.getName() + " failed", e);
        }
        return info;
    }

    /** Refreshes the state names of the networks recorded so far ({@link RecordNetworkTask} records each network once). */
    static void refreshStates(AdQualityController controller) {
        // Iterating a synchronized map needs its lock; setValue replaces each recorded name's
        // state with what the registry holds now, so only networks already recorded change.
        synchronized (controller.stateNames) {
            for (Map.Entry<String, String> result : controller.stateNames.entrySet()) {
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
            // Copied under the map's lock so that a network recorded meanwhile cannot break the
            // copy.
            synchronized (networkInfos) {
                info.put("networks", new JSONObject(networkInfos));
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
            synchronized (stateNames) {
                status.put("states", new JSONObject(stateNames));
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
            // The items are wrapped as a JSON array; an empty list gives "items": [].
            report.put("items", new JSONArray(items));
            // The session section is built from this controller, from whether any activity has
            // started, and from the device state.
            report.put("session", SessionJsonBuilder.buildSessionJson(name, this, ActivityTracker.getInstance().hasStartedActivities(), deviceState));
            report.put("device", new DeviceJsonBuilder(context, deviceState, System.currentTimeMillis())
                    .buildDeviceJson(null, false, false, false));
            // Any failure here, the post included, goes to ErrorLogger and is not rethrown, so
            // send never throws to its caller.
            ServerClient.post("/events/" + appKey, report);
        } catch (Exception e) {
            ErrorLogger.report(TAG, "report " + name + " failed", e, false);
        }
    }

    /** Sends an event with no items. */
    final void sendEvent(String name) {
        send(name, Collections.emptyList());
    }

    static final class StartTask extends Task {
        private AdQualityController controller;
        final Runnable callback;
        private Context context;

        StartTask(AdQualityController controller, Runnable runnable, Context context) {
            super();
            this.controller = controller;
            callback = runnable;
            this.context = context;
        }

        @Override
        public final void execute() {
            // The background step is posted before initializeSdk runs here, so this code does not
            // order the config request after tracking and touch capture.
            TaskRunner.postBackground(new StartCallbackTask(this));
            AdQualityController.initializeSdk(controller, context);
        }
    }

    /** Runs the start step's callback once the SDK's parts are set going. */
    static final class StartCallbackTask extends Task {
        private final StartTask owner;

        StartCallbackTask(StartTask owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            // The callback given by start is the controller's requestConfig.
            owner.callback.run();
        }
    }

    /** The config request's listener: hands the answer to the controller and refreshes the states. */
    static final class ConfigListener implements Listener {
        final AdQualityController controller;

        ConfigListener(AdQualityController controller) {
            this.controller = controller;
        }

        @Override
        public final void onResult(JsonPayload payload, String message) {
            // RefreshStatesTask is posted after every answer, failed or dropped ones included; on
            // an empty state map it changes nothing.
            controller.onConfigLoaded(payload, message);
            TaskRunner.post(new RefreshStatesTask(this));
        }
    }

    static final class RefreshStatesTask extends Task {
        private ConfigListener owner;

        RefreshStatesTask(ConfigListener o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            AdQualityController.refreshStates(owner.controller);
        }
    }

    static final class ApplyConfigTask extends Task {
        final AdQualityController controller;
        private Context context;
        private Map params;

        ApplyConfigTask(AdQualityController controller, Context context, Map map) {
            super();
            this.controller = controller;
            this.context = context;
            params = map;
        }

        @Override
        public final void execute() {
            // Reads back the config that onConfigLoaded just stored in the manager.
            AdQualityController.updateConfig(controller, AdQualityManager.getInstance().getConfig());
            // WalkDoneTask is the walk's onDone; it runs only if the walk reaches its end.
            AdQualityController.walkNextNetwork(controller, context, params, new WalkDoneTask(this));
            // Each ApplyConfigTask adds one more callback to the manager; on every later config it
            // re-reads that config into the controller, logs, and marks the device state ready
            // unless stopped.
            AdQualityManager.getInstance().addCallback(new AdQualityCallback() {
                private static int counter;
                private static int tempCounter = 1;
                private static int[] keys = {};
                private ApplyConfigTask outer;

                {
                    outer = ApplyConfigTask.this;
                }

                @Override
                public final void onReady() {
                    int zero = 2 % 2;
                    int next = tempCounter + 33;
                    counter = next % 128;
                    int parity = next % 2;
                    // The config is applied first, so enabled matches the new config before the
                    // device state is marked ready.
                    AdQualityController.updateConfig(outer.controller, AdQualityManager.getInstance().getConfig());
                    DebugLogger.log(decryptXtea(new int[]{}, Color.alpha(0) + 16).intern(),
                            decryptXtea(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 32).intern());
                    AdQualityController.onConfigReady(outer.controller);
                    int after = counter + 101;
                    tempCounter = after % 128;
                    if (after % 2 == 0) {
                        int crash = 92 / 0;
                    }
                }

                // Turns each pair of ints into four chars through 16 rounds using the round keys
                // derived from keys, and keeps at most length characters of the output.
                private static String decryptXtea(int[] data, int length) {
                    String result;
                    synchronized (XteaState.LOCK) {
                        char[] chars = new char[4];
                        char[] out = new char[data.length << 1];
                        int[] roundKeys = (int[]) keys.clone();
                        XteaState.index = 0;
                        while (XteaState.index < data.length) {
                            chars[0] = (char) (data[XteaState.index] >> 16);
                            chars[1] = (char) data[XteaState.index];
                            chars[2] = (char) (data[XteaState.index + 1] >> 16);
                            chars[3] = (char) data[XteaState.index + 1];
                            XteaState.left = (chars[0] << 16) + chars[1];
                            XteaState.right = (chars[2] << 16) + chars[3];
                            XteaState.prepareKeys(roundKeys);
                            for (int r = 0; r < 16; r++) {
                                XteaState.right = XteaState.round(XteaState.left ^= roundKeys[r]) ^ XteaState.right;
                                int tmp = XteaState.left;
                                XteaState.left = XteaState.right;
                                XteaState.right = tmp;
                            }
                            int tmp = XteaState.left;
                            XteaState.left = XteaState.right;
                            XteaState.right = tmp;
                            XteaState.right = XteaState.right ^ roundKeys[16];
                            XteaState.left = XteaState.left ^ roundKeys[17];
                            int leftEnc = XteaState.left;
                            int rightEnc = XteaState.right;
                            chars[0] = (char) (XteaState.left >>> 16);
                            chars[1] = (char) leftEnc;
                            chars[2] = (char) (rightEnc >>> 16);
                            chars[3] = (char) rightEnc;
                            XteaState.prepareKeys(roundKeys);
                            out[XteaState.index << 1] = chars[0];
                            out[(XteaState.index << 1) + 1] = chars[1];
                            out[(XteaState.index << 1) + 2] = chars[2];
                            out[(XteaState.index << 1) + 3] = chars[3];
                            XteaState.index += 2;
                        }
                        // Math.min keeps the requested length within what was produced.
                        result = new String(out, 0, Math.min(length, out.length));
                    }
                    return result;
                }
            });
        }
    }

    static final class WalkDoneTask extends Task {
        private ApplyConfigTask owner;

        WalkDoneTask(ApplyConfigTask o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            // A disabled controller skips the final refresh; the states then keep the names read
            // when each network was recorded.
            if (AdQualityController.isEnabled(owner.controller))
                AdQualityController.refreshStates(owner.controller);
        }
    }

    static final class NetworkTask extends Task {
        final AdQualityController controller;
        private String networkName;
        final Context context;
        private String appKey;
        private List components;
        final Map params;
        final Runnable onDone;

        NetworkTask(AdQualityController controller, String networkName, Context context, String appKey, List list, Map map, Runnable runnable) {
            super();
            this.controller = controller;
            this.networkName = networkName;
            this.context = context;
            this.appKey = appKey;
            components = list;
            params = map;
            onDone = runnable;
        }

        @Override
        public final void execute() {
            // The config decides per network name; an allowed network has its components tried,
            // with ComponentsDoneTask as the step after the last one.
            if (AdQualityManager.getInstance().checkAllowed(networkName, AdQualityController.getConfig(controller))) {
                AdQualityController.loadNetwork(controller, context, appKey, networkName, components, new ComponentsDoneTask(this));
                return;
            }
            JSONObject state = IronSourceNetworkBridge.jsonObjectInit();
            AdQualityController.fillNotAllowedState(controller, networkName, state);
            // Stored under the name as the walk has it, not lower-cased, and no registry state is
            // made for it.
            AdQualityController.getNetworkInfos(controller).put(networkName, state);
            // Both paths wait the manager's delay between networks, but this one goes on whether
            // or not the controller is enabled.
            TaskRunner.postDelayed(new NextAfterSkipTask(this), AdQualityManager.getInstance().getDelay());
        }
    }

    static final class NextAfterSkipTask extends Task {
        private NetworkTask owner;

        NextAfterSkipTask(NetworkTask o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            AdQualityController.walkNextNetwork(owner.controller, owner.context, owner.params, owner.onDone);
        }
    }

    static final class ComponentsDoneTask extends Task {
        final NetworkTask owner;

        ComponentsDoneTask(NetworkTask o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            // When disabled, by the config or by stop, the walk ends here: no further network is
            // tried and WalkDoneTask never runs.
            if (AdQualityController.isEnabled(owner.controller)) {
                TaskRunner.postDelayed(new NextAfterLoadTask(this), AdQualityManager.getInstance().getDelay());
            }
        }
    }

    static final class NextAfterLoadTask extends Task {
        private ComponentsDoneTask owner;

        NextAfterLoadTask(ComponentsDoneTask o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            AdQualityController.walkNextNetwork(owner.owner.controller, owner.owner.context, owner.owner.params, owner.owner.onDone);
        }
    }

    /** A network component to handle, with the task to post once it is done; its task {@link ComponentTask} hands it on. */
    static final class PendingComponent {
        final AdQualityController controller;
        final String key;
        final AdQualityComponent component;
        final Context context;
        final Task callback;

        PendingComponent(AdQualityController controller, String key, AdQualityComponent component, Context context, Task callback) {
            this.controller = controller;
            this.key = key;
            this.component = component;
            this.context = context;
            this.callback = callback;
        }
    }

    static final class ComponentTask extends Task {
        private PendingComponent owner;

        ComponentTask(PendingComponent o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() {
            AdQualityController.handleAdNetwork(owner.controller, owner.key, owner.component, owner.context, owner.callback);
        }
    }

    static final class AddNetworkTask extends Task {
        final AdQualityController controller;
        final String name;
        final Context context;
        final AdQualityComponent component;
        final Task callback;

        AddNetworkTask(AdQualityController controller, String name, Context context, AdQualityComponent component, Task callback) {
            super();
            this.controller = controller;
            this.name = name;
            this.context = context;
            this.component = component;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            // A stopped controller neither adds the state nor posts the callback, so the component
            // chain and the walk end here.
            if (!AdQualityController.getStoppedFlag(controller).get()) {
                // Lower-cased to match the check in handleAdNetwork and the keys of the state
                // maps.
                String lowerName = name.toLowerCase();
                AdStateRegistry registry = AdQualityController.getStateRegistry(controller);
                if (registry != null) {
                    registry.addState(lowerName);
                    TaskRunner.post(new ReadSdkVersionTask(this, lowerName));
                }
            }
        }
    }

    /** Reads a found network's SDK version through its descriptor, has the network recorded, then goes on. */
    static final class ReadSdkVersionTask extends Task {
        private final AddNetworkTask owner;
        private final String name;

        ReadSdkVersionTask(AddNetworkTask owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public final void execute() {
            String sdkVersion;
            try {
                // Read through a wrapper the component makes; any Throwable, a missing class or
                // method included, leaves the version null.
                sdkVersion = owner.component.createWrapper().getSdkVersion();
            } catch (Throwable e) {
                // an SDK of another version may lack what its descriptor calls: its version stays unknown
                DebugLogger.logWarning("AdQualityController", "network " + name + ": no SDK version (" + e + ")");
                sdkVersion = null;
            }
            // The config entry is looked up by the name as the walk has it, while the info is
            // named in lower case.
            JSONObject config = AdQualityManager.getNetworkConfig(owner.name, AdQualityController.getConfig(owner.controller));
            FoundNetwork network = new FoundNetwork(owner.controller,
                    new FoundNetwork.NetworkInfo(name, sdkVersion, config));
            // Recording is posted before the chain goes on to the network's next component.
            TaskRunner.post(new RecordNetworkTask(network));
            TaskRunner.post(owner.callback);
        }
    }

    /** A network whose SDK is in the app, with its info; its task {@link RecordNetworkTask} records it. */
    static final class FoundNetwork {
        final AdQualityController controller;
        final NetworkInfo networkInfo;

        FoundNetwork(AdQualityController controller, NetworkInfo networkInfo) {
            this.controller = controller;
            this.networkInfo = networkInfo;
        }

        /**
         * A network's info: its name, its SDK's version, this SDK's version, and the least version of this SDK that the
         * network needs. The config's entry for the network may give "minVersion" (the least version of this SDK) and
         * "fromSdkVersion" (it applies from this network SDK version on; without it, to every version).
         */
        static final class NetworkInfo {
            private final String name;
            private final String sdkVersion;
            /**
             * This SDK's own version, the one compared against the config's minVersion.
             */
            private final String adapterVersion = IronSourceAdQuality.getSDKVersion();
            private final String minVersion;
            private final String fromSdkVersion;

            NetworkInfo(String name, String sdkVersion, JSONObject config) {
                this.name = name;
                this.sdkVersion = sdkVersion;
                // An absent key, or no config entry at all, leaves minVersion and fromSdkVersion
                // null.
                this.minVersion = config != null ? config.optString("minVersion", null) : null;
                this.fromSdkVersion = config != null ? config.optString("fromSdkVersion", null) : null;
            }

            String getName() {
                return name;
            }

            String getSdkVersion() {
                return sdkVersion;
            }

            String getAdapterVersion() {
                return adapterVersion;
            }

            String getMinVersion() {
                return minVersion;
            }

            /** True when the network's SDK needs a newer version of this SDK than the one running. */
            boolean requiresUpgrade() {
                // No upgrade is needed without a minVersion or when this SDK is at least at it:
                // running 1.0.0 against minVersion "1.0" compares equal and gives false.
                if (minVersion == null || compareVersions(adapterVersion, minVersion) >= 0) {
                    return false;
                }
                // With minVersion "1.2" and this SDK at 1.0.0, a fromSdkVersion of "8.0" gives
                // true for network SDK "8.1.3", false for "7.9" and false for an unknown version;
                // without fromSdkVersion it gives true for any network version.
                return fromSdkVersion == null || (sdkVersion != null && compareVersions(sdkVersion, fromSdkVersion) >= 0);
            }

            /** Compares two dotted versions part by part, as numbers ("1.10" is after "1.9"); a missing part is 0. */
            static int compareVersions(String first, String second) {
                String[] a = first.split("\\.");
                String[] b = second.split("\\.");
                // Walks to the end of the longer version: "2.0" against "2" reads the missing part
                // as 0 and compares equal; "1.10" against "1.9" returns positive at the second
                // part.
                for (int i = 0; i < Math.max(a.length, b.length); i++) {
                    int diff = Long.compare(part(a, i), part(b, i));
                    if (diff != 0) {
                        return diff;
                    }
                }
                return 0;
            }

            private static long part(String[] parts, int index) {
                if (index >= parts.length) {
                    return 0L;
                }
                // Keeps only a part's leading digits: "3-beta" reads as 3 and "rc1" as 0; a digit
                // run too long for a long makes parseLong throw NumberFormatException.
                String digits = parts[index].replaceAll("\\D.*", "");
                return digits.isEmpty() ? 0L : Long.parseLong(digits);
            }
        }
    }

    static final class RecordNetworkTask extends Task {
        private static int counter = 1;
        private static int tempCounter;
        private static char[] key = {};
        private FoundNetwork owner;

        RecordNetworkTask(FoundNetwork o) {
            super();
            owner = o;
        }

        @Override
        public final void execute() throws UnsupportedEncodingException {
            int zero = 2 % 2;
            int next = tempCounter + 57;
            counter = next % 128;
            if (next % 2 == 0) {
                boolean containsKey = AdQualityController.getStateNames(owner.controller).containsKey(owner.networkInfo.getName());
                int crash = 97 / 0;
                if (containsKey) {
                    return;
                }
            } else if (AdQualityController.getStateNames(owner.controller).containsKey(owner.networkInfo.getName())) {
                // A network already in the state names map is recorded only once.
                return;
            }
            int step = tempCounter + 103;
            counter = step % 128;
            int parity = step % 2;
            AdStateRegistry registry = AdQualityController.getStateRegistry(owner.controller);
            if (registry == null) {
                int skip = counter + 9;
                tempCounter = skip % 128;
                int skipParity = skip % 2;
                return;
            }
            // The registry update is posted to the background, so the state name read below may
            // still be the one from before it; a later refreshStates reads the state again.
            TaskRunner.postBackground(new AdStateRegistry.StateUpdateTask(registry, owner.networkInfo.getName(), AdNetworkState.Action.UPDATE));
            JSONObject info = AdQualityController.buildNetworkInfo(owner.controller, owner.networkInfo);
            try {
                // The info gets one more boolean entry, false, under a decoded key; a JSON error
                // there is ignored.
                info.put(decodeBytes("", new int[]{}, true).intern(), false);
            } catch (JSONException e) {
            }
            // Both maps get the lower-case name as key, and getInfo and getStatus copy them into
            // each report.
            AdQualityController.getNetworkInfos(owner.controller).put(owner.networkInfo.getName(), info);
            String state = registry.getStateName(owner.networkInfo.getName());
            AdQualityController.getStateNames(owner.controller).put(owner.networkInfo.getName(), state);
            // When the network SDK needs a newer version of this SDK, the app's init listener is
            // told, with a message joining the network SDK version, this SDK's version and the
            // minimum version, with decoded text between them.
            if (owner.networkInfo.requiresUpgrade()) {
                owner.controller.getCallback().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                        owner.networkInfo.getSdkVersion()
                                + decodeBytes("", new int[]{}, true).intern()
                                + owner.networkInfo.getAdapterVersion()
                                + decodeBytes(null, new int[]{}, true).intern()
                                + owner.networkInfo.getMinVersion()
                                + decodeBytes(null, new int[]{}, true).intern());
            }
            // The state name also goes to ErrorLogger under a decoded tag.
            ErrorLogger.report(decodeBytes("", new int[]{}, true).intern(), state, null, true, true, false);
        }

        /**
         * params gives the key table start, the length, a value to subtract and a rotation, each 0
         * when absent; the result takes length chars from the static key table and transforms them
         * in this order: bit step, rotation, reversal, subtraction.
         */
        private static String decodeBytes(String text, int[] params, boolean reverse) throws UnsupportedEncodingException {
            byte[] bytes = (byte[]) (text != null ? text.getBytes("ISO-8859-1") : text);
            String result;
            synchronized (DecodeState.LOCK) {
                int start = params.length > 0 ? params[0] : 0;
                int len = params.length > 1 ? params[1] : 0;
                int sub = params.length > 2 ? params[2] : 0;
                int rot = params.length > 3 ? params[3] : 0;
                char[] src = key;
                char[] dst = new char[len];
                System.arraycopy(src, start, dst, 0, len);
                if (bytes != null) {
                    char[] tmp = new char[len];
                    DecodeState.index = 0;
                    char prev = '\0';
                    while (DecodeState.index < len) {
                        // With text bytes present, each char becomes twice the table char, plus
                        // one when its byte is 1, minus the previous result char, so each output
                        // char depends on the one before.
                        if (bytes[DecodeState.index] == 1) {
                            tmp[DecodeState.index] = (char) ((dst[DecodeState.index] << 1) + 1 - prev);
                        } else {
                            tmp[DecodeState.index] = (char) ((dst[DecodeState.index] << 1) - prev);
                        }
                        prev = tmp[DecodeState.index];
                        DecodeState.index++;
                    }
                    dst = tmp;
                }
                if (rot > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(dst, 0, tmp, 0, len);
                    // Rotates left by rot: with len 5 and rot 2, "abcde" becomes "cdeab".
                    int split = len - rot;
                    System.arraycopy(tmp, 0, dst, split, rot);
                    System.arraycopy(tmp, rot, dst, 0, split);
                }
                if (reverse) {
                    char[] tmp = new char[len];
                    DecodeState.index = 0;
                    while (DecodeState.index < len) {
                        tmp[DecodeState.index] = dst[len - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    dst = tmp;
                }
                if (sub > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < len) {
                        dst[DecodeState.index] = (char) (dst[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(dst);
            }
            return result;
        }
    }
}
