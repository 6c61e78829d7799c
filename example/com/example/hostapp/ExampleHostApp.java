package com.example.hostapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.LifecycleListener;
import com.ironsource.adqualitysdk.sdk.bridge.TouchInfo;
import com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Runs the example host app under Robolectric against the server stand-in, and prints what happened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleHostApp {

    @Test
    public void run() throws Exception {
        System.out.println("SDK " + IronSourceAdQuality.getSDKVersion() + ", server " + System.getProperty(AdQualityManager.SERVER_PROPERTY));
        ActivityTracker.getInstance().addListener(new Printer());
        ActivityController<ExampleActivity> screen = Robolectric.buildActivity(ExampleActivity.class).setup();
        waitAWhile();
        JSONObject config = AdQualityManager.getInstance().getConfig();
        System.out.println("config loaded: enabled " + config.optBoolean("enabled") + ", "
                + config.getJSONObject("networks").length() + " networks allowed");

        long now = SystemClock.uptimeMillis();
        screen.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 240, 0));
        screen.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 240, 0));
        waitAWhile();
        TouchInfo touch = TouchOverlayManager.getInstance().getLastTouch();
        System.out.println("last touch: (" + touch.getX() + ", " + touch.getY() + ") at " + touch.getWallTime());

        screen.get().onAdRevenue(0.42, "level_end");
        screen.get().onAdRevenue(-1.0, "level_end");
        waitAWhile();
        screen.pause().stop();
        waitAWhile();
        screen.start().resume();
        waitAWhile();

        String base = System.getProperty(AdQualityManager.SERVER_PROPERTY);
        try (InputStream in = new URL(base + "/received").openStream()) {
            JSONArray received = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            System.out.println("the server received " + received.length() + " report(s):");
            for (int i = 0; i < received.length(); i++) {
                JSONObject report = received.getJSONObject(i);
                System.out.println("- items " + report.getJSONArray("items").toString().replace("\\u0000", "\\0"));
            }
            JSONObject session = received.getJSONObject(0).getJSONObject("session");
            JSONObject networks = session.getJSONObject("networks");
            JSONObject states = session.getJSONObject("states");
            System.out.println("networks, as the reports carry them (names are the SDK's hidden ones):");
            for (java.util.Iterator<String> names = networks.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject network = networks.getJSONObject(name);
                System.out.println("- " + shown(name) + ": allowed " + network.optBoolean("allowed")
                        + (network.optBoolean("allowed") ? ", SDK version " + network.opt("sdkVersion") + ", state "
                        + states.opt(name.toLowerCase()) : ""));
            }
        }
    }

    /** A hidden name as its length: the blank data gives "" or a run of '\0'. */
    private static String shown(String name) {
        return name.isEmpty() ? "\"\"" : name.length() + " x '\\0'";
    }

    /** Lets the SDK's background thread and the main looper run for a moment. */
    private static void waitAWhile() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Prints the foreground and background that the SDK's activity tracking sees. */
    private static final class Printer implements LifecycleListener {
        @Override
        public void onForeground(Activity activity) {
            System.out.println("foreground: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onBackground(Activity activity) {
            System.out.println("background: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
