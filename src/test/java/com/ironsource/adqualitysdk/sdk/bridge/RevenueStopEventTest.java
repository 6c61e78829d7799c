/*
 * Checks that the first move to the background after a revenue report sends the server one extra
 * report with an empty items array, and that a second background trip sends nothing more. A real
 * Robolectric activity gives the SDK lifecycle callbacks; the test starts the SDK in it, waits for
 * the config, sends a revenue, and then counts the reports the server received.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.AdQualityServer;

@RunWith(RobolectricTestRunner.class)
public class RevenueStopEventTest {

    @Test
    public void goingToTheBackgroundAfterARevenueSendsTheStopEventOnce() throws Exception {
        AdQualityServer server = SdkTestSupport.startServer(new JSONObject("{\"stop-key\":{\"enabled\":true}}"));
        try {
            // setup() takes the activity through create, start and resume, so the SDK starts with
            // the app in the foreground.
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            IronSourceAdQuality.getInstance().initialize(screen.get(), "stop-key", (error, message) -> { });
            AdQualityController controller = SdkTestSupport.controller();
            SdkTestSupport.waitFor("config", () -> AdQualityController.isEnabled(controller));
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(
                    RevenueTest.revenue(ISAdQualityMediationNetwork.UNITY, ISAdQualityAdType.INTERSTITIAL, 1.0));
            SdkTestSupport.waitFor("revenue report", () -> server.getReceived().size() == 1);

            // Pausing and stopping the only activity puts the app in the background, which is
            // expected to send the second report.
            screen.pause().stop();
            SdkTestSupport.waitFor("stop event", () -> server.getReceived().size() == 2);
            // A second foreground and background round; settle then runs every task the SDK has
            // posted, so a late third report would be counted before the check.
            screen.start().resume().pause().stop();
            SdkTestSupport.settle();

            assertEquals(2, server.getReceived().size());
            // The report sent on stop carries no items.
            assertEquals(0, server.getReceived().get(1).getJSONArray("items").length());
        } finally {
            server.stop();
        }
    }
}
