package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Shadows;

import stubserver.AdQualityServer;

/** Starts the server stand-in for a test, waits for the SDK's threads, and reads the started controller. */
final class SdkTestSupport {
    private SdkTestSupport() {
    }

    /** Starts the server stand-in with the configs (app key to config) and points the SDK at it. */
    static AdQualityServer startServer(JSONObject configs) throws Exception {
        AdQualityServer server = new AdQualityServer(configs, 0);
        System.setProperty(AdQualityManager.SERVER_PROPERTY, server.getBaseUrl());
        return server;
    }

    /** Runs the main looper and waits for the SDK's background thread until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until every task posted to the SDK's runner so far has run, main-thread posts included. */
    static void settle() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            boolean[] done = new boolean[1];
            TaskRunner.post(new Task() {
                @Override
                public void execute() {
                    done[0] = true;
                }
            });
            waitFor("the SDK's tasks", () -> done[0]);
        }
    }

    static AdQualityController controller() throws Exception {
        Field field = IronSourceAdQuality.class.getDeclaredField("controller");
        field.setAccessible(true);
        return (AdQualityController) field.get(IronSourceAdQuality.getInstance());
    }
}
