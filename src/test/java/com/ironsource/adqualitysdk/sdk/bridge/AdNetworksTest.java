/*
 * Checks how a started SDK walks the ad networks that the server's config allows. Each end-to-end
 * test starts the SDK against an AdQualityServer whose config for one app key names the allowed
 * networks, then polls the controller until a listed network's state name reads READY. The
 * controller's per-network info JSON and its AdStateRegistry are then read through
 * AdQualityController's static accessors. Two tests skip the server and drive AdStateRegistry and
 * NetworkInfo directly. tearDown stops whichever server start stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdQualityServer;

// The networks' names are hidden values: the tests read them from the components and never spell them out.
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * The server's configs are keyed by this app key and initialize sends the same key, so the
     * server finds the networks config built in start.
     */
    private static final String APP_KEY = "networks-key";

    /**
     * These components are used only for their getName values, which the tests compare with the
     * keys of the controller's info and state maps.
     */
    private final AdQualityComponent inMobi = new InMobiProvider();
    private final AdQualityComponent appLovin = new AppLovinProbe();
    /**
     * Set by start and stopped in tearDown; it stays null in tests that never call start, which
     * the null check in tearDown covers.
     */
    private AdQualityServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the SDK as an app does, against the server stand-in whose config allows these networks. */
    private AdQualityController start(JSONObject networks, ISAdQualityInitListener listener) throws Exception {
        // enabled is true for this key, and networks maps each allowed network name to its own
        // settings object, which is empty unless a test adds version rules.
        JSONObject config = new JSONObject().put("enabled", true).put("networkDelay", 0).put("networks", networks);
        // startServer also sets the system property the SDK takes the server address from, so it
        // has to run before initialize.
        server = SdkTestSupport.startServer(new JSONObject().put(APP_KEY, config));
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), APP_KEY, listener);
        // The controller is read by reflection right after initialize returns; the config load and
        // network walk go on afterwards, hence the waits the tests make.
        return SdkTestSupport.controller();
    }

    /** Waits until the walk is over: the network's state is refreshed to READY at its end. */
    private static void waitForReady(AdQualityController controller, String name) throws Exception {
        // Polls for up to ten seconds, idling the main looper each round; the state-name map is
        // keyed by the lowercased name, so the name is lowercased before the lookup.
        SdkTestSupport.waitFor("the network walk",
                () -> "READY".equals(AdQualityController.getStateNames(controller).get(name.toLowerCase())));
    }

    @Test
    public void startEndsWithBothAllowedNetworksInfoAndStatesInTheController() throws Exception {
        // the default network has several components (on the blank data, many share its name): it is found once
        String defaultNetwork = AdNetworks.getDefaultNetwork();
        // The two names must differ, so the config lists two separate networks and the two waits
        // below check different entries.
        assertNotEquals(inMobi.getName(), defaultNetwork);
        // Both networks get empty settings, so neither carries a minVersion rule, and the init
        // listener does nothing.
        AdQualityController controller = start(new JSONObject()
                .put(inMobi.getName(), new JSONObject()).put(defaultNetwork, new JSONObject()), (error, message) -> { });
        waitForReady(controller, inMobi.getName());
        waitForReady(controller, defaultNetwork);

        // Info is keyed by the lowercased name; adapterVersion is expected to equal this SDK's own
        // version, and with no minVersion rule requiresUpgrade stays false.
        JSONObject inMobiInfo = AdQualityController.getNetworkInfos(controller).get(inMobi.getName().toLowerCase());
        assertTrue(inMobiInfo.getBoolean("allowed"));
        assertEquals(InMobiSdk.getVersion(), inMobiInfo.getString("sdkVersion"));
        assertEquals(IronSourceAdQuality.getSDKVersion(), inMobiInfo.getString("adapterVersion"));
        assertFalse(inMobiInfo.getBoolean("requiresUpgrade"));
        assertTrue(AdQualityController.getNetworkInfos(controller).get(defaultNetwork.toLowerCase()).getBoolean("allowed"));
        // The registry is expected to give the same READY names as the map that waitForReady
        // polled.
        AdStateRegistry registry = AdQualityController.getStateRegistry(controller);
        assertEquals("READY", registry.getStateName(inMobi.getName().toLowerCase()));
        assertEquals("READY", registry.getStateName(defaultNetwork.toLowerCase()));
    }

    @Test
    public void aNetworkTheConfigDoesNotAllowOnlyGetsAFilledState() throws Exception {
        // Only the AppLovin probe's name is allowed; its READY state marks the end of the walk,
        // after which InMobi's outcome is settled.
        AdQualityController controller = start(new JSONObject().put(appLovin.getName(), new JSONObject()), (error, message) -> { });
        waitForReady(controller, appLovin.getName());

        // InMobi still gets an info entry, looked up here by its name as getName returns it, but
        // it is marked not allowed and gets no state in either the registry or the name map.
        JSONObject state = AdQualityController.getNetworkInfos(controller).get(inMobi.getName());
        assertFalse(state.getBoolean("allowed"));
        assertNull(AdQualityController.getStateRegistry(controller).getStateName(inMobi.getName().toLowerCase()));
        assertFalse(AdQualityController.getStateNames(controller).containsKey(inMobi.getName().toLowerCase()));
    }

    @Test
    public void aNetworkSdkThatNeedsANewerSdkOfOursReachesTheInitListener() throws Exception {
        AtomicReference<ISAdQualityInitError> error = new AtomicReference<>();
        AtomicReference<String> message = new AtomicReference<>();
        // minVersion 99.0 applies from the installed InMobi version on, so the test expects InMobi
        // to count as needing a newer Ad Quality SDK.
        start(new JSONObject().put(inMobi.getName(),
                new JSONObject().put("minVersion", "99.0").put("fromSdkVersion", InMobiSdk.getVersion())), (e, m) -> {
            // message is set before error, so once the poll sees error non-null the message is
            // already in place; the AtomicReferences carry both values out of the listener.
            message.set(m);
            error.set(e);
        });
        SdkTestSupport.waitFor("the init listener", () -> error.get() != null);

        assertEquals(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, error.get());
        // The message has to name the required version.
        assertTrue(message.get().contains("99.0"));
    }

    @Test
    public void allStatesAreReadyOnceEveryNetworkIsReady() {
        AdStateRegistry registry = new AdStateRegistry();
        for (String name : AdNetworks.getAllNetworks()) {
            // One state per known network, keyed lowercase like the controller's.
            registry.addState(name.toLowerCase());
        }
        // Newly added states don't pass checkAllStates(true).
        assertFalse(registry.checkAllStates(true));

        // A single UPDATE on every state is expected to make all of them pass the check.
        registry.states.values().forEach(state -> state.update(AdNetworkState.Action.UPDATE));
        assertTrue(registry.checkAllStates(true));
    }

    @Test
    public void onlyNetworkSdksFromTheConfigsVersionOnNeedTheNewerSdk() throws Exception {
        JSONObject config = new JSONObject().put("minVersion", "99.0").put("fromSdkVersion", "10.0");

        // fromSdkVersion 10.0 is where the rule starts: 9.5 lies below it, so no upgrade is
        // needed, while 10.0.1 is at or above it and, with minVersion 99.0, requires one.
        assertFalse(new AdQualityController.FoundNetwork.NetworkInfo("network", "9.5", config).requiresUpgrade());
        assertTrue(new AdQualityController.FoundNetwork.NetworkInfo("network", "10.0.1", config).requiresUpgrade());
    }
}
