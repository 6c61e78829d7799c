/*
 * Checks that custom mediation revenues sent through the public SDK reach the server as reports,
 * and that refused revenues send nothing. setUp starts an AdQualityServer holding one config for
 * revenue-key, initializes the SDK and waits until the config has enabled the controller, so the
 * tests only send revenue after that point. The revenue helper is also used by
 * RevenueStopEventTest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdQualityServer;

@RunWith(RobolectricTestRunner.class)
public class RevenueTest {
    private AdQualityServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before initialize, because startServer sets the property the SDK takes
        // the server address from.
        server = SdkTestSupport.startServer(new JSONObject("{\"revenue-key\":{\"enabled\":true,\"reportDelay\":0}}"));
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "revenue-key", (error, message) -> { });
        AdQualityController controller = SdkTestSupport.controller();
        SdkTestSupport.waitFor("config", () -> AdQualityController.isEnabled(controller));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a revenue with the fixed placement main_menu that the first test checks; the
     * arguments go to the builder as given, so the refusal test can pass null or negative values
     * through it.
     */
    static ISAdQualityCustomMediationRevenue revenue(ISAdQualityMediationNetwork network, ISAdQualityAdType type, double amount) {
        return new ISAdQualityCustomMediationRevenue.Builder().setMediationNetwork(network).setAdType(type)
                .setRevenue(amount).setPlacement("main_menu").build();
    }

    @Test
    public void revenueReachesTheServerWithItsAmountNetworkAndPlacement() throws Exception {
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(
                revenue(ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.REWARDED_VIDEO, 0.25));
        // Exactly one report is expected, and its first item holds this revenue.
        SdkTestSupport.waitFor("revenue report", () -> server.getReceived().size() == 1);

        JSONObject report = server.getReceived().get(0);
        JSONObject item = report.getJSONArray("items").getJSONObject(0);
        assertEquals("revenue-key", report.getString("appKey"));
        assertEquals(0.25, item.getDouble("revenue"), 0.0);
        assertEquals("main_menu", item.getString("placement"));
        // Only the presence of the network field is checked, not its value.
        assertTrue(item.has("network"));
        assertTrue(report.has("session") && report.has("device"));
    }

    @Test
    public void refusedRevenuesSendNothing() throws Exception {
        IronSourceAdQuality sdk = IronSourceAdQuality.getInstance();
        // Of these five calls, the test expects only the LEVEL_PLAY interstitial for 2.0 to be
        // accepted: the null revenue, the negative amount, the null network and the AdMob banner
        // are refused.
        sdk.sendCustomMediationRevenue(null);
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.ADMOB, ISAdQualityAdType.INTERSTITIAL, -1.0));
        sdk.sendCustomMediationRevenue(revenue(null, ISAdQualityAdType.INTERSTITIAL, 1.0));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.ADMOB, ISAdQualityAdType.BANNER, 1.0));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.INTERSTITIAL, 2.0));
        SdkTestSupport.waitFor("the accepted revenue", () -> server.getReceived().size() == 1);
        // settle runs every task posted so far, so a late report for a refused revenue would still
        // be counted.
        SdkTestSupport.settle();

        assertEquals(1, server.getReceived().size());
        // The one report holds the 2.0 revenue, which shows the accepted call was the LEVEL_PLAY
        // one.
        assertEquals(2.0, server.getReceived().get(0).getJSONArray("items").getJSONObject(0).getDouble("revenue"), 0.0);
    }
}
