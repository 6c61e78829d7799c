/*
 * Checks that the SDK's ActivityTracker follows the activity lifecycle. A stop and restart of the
 * only activity reach a LifecycleListener as one background call and one foreground call, while a
 * configuration-change recreate sends neither and only moves the current activity to the new
 * instance. Each test clears the tracker singleton and starts the SDK in a Robolectric activity.
 * It waits for the tracker to report that activity as current and only then adds a
 * RecordingListener that appends to the shared events list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector;
import com.ironsource.adqualitysdk.sdk.bridge.LifecycleListener;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    /**
     * Events are kept as strings of the call name and the activity, so the tests can compare the
     * whole sequence with one equals.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void newTracker() throws Exception {
        // The tracker is a process-wide singleton, registered once; each test has a new Application.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void backgroundThenForegroundReachTheListener() {
        ActivityController<Activity> controller = startSdkIn(Robolectric.buildActivity(Activity.class).setup());
        Activity activity = controller.get();

        controller.pause().stop();
        controller.start().resume();

        // Exactly two events in this order, and both name the same activity.
        assertEquals(Arrays.asList("background " + activity, "foreground " + activity), events);
        assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());
        assertTrue(ActivityTracker.getInstance().hasStartedActivities());
        // Polls until DeviceInfoCollector.fitsScreen(1, 1) returns true, and fails after five
        // seconds otherwise.
        waitFor(() -> DeviceInfoCollector.fitsScreen(1, 1));
    }

    @Test
    public void configurationChangeSendsNoBackground() {
        ActivityController<Activity> controller = startSdkIn(Robolectric.buildActivity(Activity.class).setup());
        Activity before = controller.get();

        // recreate destroys this activity and builds a new one; the test expects the tracker not
        // to treat this as going to the background.
        controller.recreate();

        assertEquals(Collections.emptyList(), events);
        // Compares by identity to show that a new instance replaced the old one.
        assertTrue(controller.get() != before);
        assertSame(controller.get(), ActivityTracker.getInstance().getCurrentActivity());
    }

    private ActivityController<Activity> startSdkIn(ActivityController<Activity> controller) {
        Activity activity = controller.get();
        IronSourceAdQuality.getInstance().initialize(activity, "tracking-app", (error, message) -> { });
        // The listener is added only after the tracker has this activity as current, so lifecycle
        // calls from startup never reach events.
        waitFor(() -> ActivityTracker.getInstance().getCurrentActivity() == activity);
        ActivityTracker.getInstance().addListener(new RecordingListener());
        return controller;
    }

    /**
     * Unlike SdkTestSupport.waitFor, this checks the condition before idling the main looper,
     * stops after five seconds rather than ten, and wraps InterruptedException so callers need not
     * declare it.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Records only foreground and background calls; the per-activity callbacks are left empty.
     */
    private final class RecordingListener implements LifecycleListener {
        @Override
        public void onForeground(Activity activity) {
            events.add("foreground " + activity);
        }

        @Override
        public void onBackground(Activity activity) {
            events.add("background " + activity);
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
