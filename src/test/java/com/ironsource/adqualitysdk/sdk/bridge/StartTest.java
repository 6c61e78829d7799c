/*
 * Checks how initialize loads the per-app-key config. Covered are a config going from the server
 * into the controller and AdQualityManager, the 404 path for an unknown key, and the refusal of an
 * empty key before any request goes out. setUp starts a server holding one config for start-key.
 * Tests read the server's recorded config requests and the SDK's log lines, which ShadowLog
 * captures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.AdQualityServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AdQualityServer server;

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startServer(new JSONObject("{\"start-key\":{\"enabled\":true,\"reportDelay\":0}}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts the SDK on the Robolectric Application with a listener that ignores errors, so
     * failures are seen only through the logs and the controller's state.
     */
    private void start(String appKey) {
        Application app = RuntimeEnvironment.getApplication();
        IronSourceAdQuality.getInstance().initialize(app, appKey, (error, message) -> { });
    }

    @Test
    public void startLoadsTheConfigFromTheServerIntoTheController() throws Exception {
        start("start-key");
        AdQualityController controller = SdkTestSupport.controller();
        // The config arrives after initialize returns, so the test polls until the controller
        // holds it.
        SdkTestSupport.waitFor("config", () -> AdQualityController.getConfig(controller) != null);

        // Exactly one config request was made, for start-key.
        assertEquals("[start-key]", server.getConfigRequests().toString());
        assertTrue(AdQualityController.getConfig(controller).getBoolean("enabled"));
        assertTrue(AdQualityController.isEnabled(controller));
        // The controller and AdQualityManager are expected to hold equal configs.
        assertEquals(AdQualityController.getConfig(controller), AdQualityManager.getInstance().getConfig());
    }

    @Test
    public void aLoaderThatIsAlreadyStartedStillLoads() throws Exception {
        // Drives ConfigLoader directly: start is called before load, and the callback's payload is
        // kept for the check.
        ConfigLoader loader = new ConfigLoader(RuntimeEnvironment.getApplication());
        AtomicReference<JsonPayload> result = new AtomicReference<>();
        loader.start();
        loader.load("start-key", new JSONObject(), (payload, message) -> result.set(payload));
        SdkTestSupport.waitFor("the config", () -> result.get() != null);

        assertTrue(result.get().toJsonObject().getBoolean("enabled"));
    }

    @Test
    public void unknownAppKeyEndsWithTheServersErrorAndNoConfig() throws Exception {
        start("unknown-key");
        AdQualityController controller = SdkTestSupport.controller();
        // A failed load shows only in the log, so the test waits for an error line that names the
        // key and the server's 404 status.
        SdkTestSupport.waitFor("error log", () -> ShadowLog.getLogs().stream().anyMatch(log ->
                log.type == Log.ERROR && log.msg.contains("config for unknown-key failed") && log.msg.contains("404")));

        assertEquals("[unknown-key]", server.getConfigRequests().toString());
        // After the failure the controller holds no config and stays disabled.
        assertNull(AdQualityController.getConfig(controller));
        assertFalse(AdQualityController.isEnabled(controller));
    }

    @Test
    public void emptyAppKeyIsRefusedWithALogAndNoRequest() throws Exception {
        start("");
        // There is no result to wait for, so settle runs the SDK's pending tasks before the test
        // checks that no request went out.
        SdkTestSupport.settle();

        assertTrue(server.getConfigRequests().isEmpty());
        // ConfigLoader's own log: an error under its (hidden) tag, not a failed task's or the controller's
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR
                && !log.tag.equals("Task") && !log.tag.equals("AdQualityController")));
        assertNull(AdQualityController.getConfig(SdkTestSupport.controller()));
    }
}
