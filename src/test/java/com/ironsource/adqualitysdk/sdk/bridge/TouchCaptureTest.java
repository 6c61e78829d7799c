/*
 * Checks that taps sent to an activity are caught by the SDK's touch overlay as the last touch,
 * with window coordinates and with wall-clock and since-boot times. It also checks that a touch
 * whose raw position lies off screen leaves the last touch unchanged. Before each test the
 * ActivityTracker singleton is cleared and the overlay manager unregistered. The SDK is then
 * started in a fresh activity, and the test waits until the overlay's view appears in the decor
 * view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AdQualityServer;

@RunWith(RobolectricTestRunner.class)
public class TouchCaptureTest {
    private AdQualityServer server;
    private Activity activity;

    @Before
    public void startAppAndSdk() throws Exception {
        // Each test has a new Application: the tracker and the touch capture start again with it.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Unregisters the overlay manager so that no registration left over from an earlier test
        // carries into this one.
        TouchOverlayManager.getInstance().unregister();

        server = SdkTestSupport.startServer(new JSONObject("{\"touch-app\":{\"enabled\":true}}"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        IronSourceAdQuality.getInstance().initialize(activity, "touch-app", (error, message) -> { });
        // Polls for the view with this id in the activity's decor view, which the wait names the
        // overlay, so the taps come after it is in place.
        SdkTestSupport.waitFor("the overlay", () -> activity.getWindow().getDecorView().findViewById(160766228) != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the activity at (x, y) of its window, which lies at (x + shiftX, y + shiftY) on the screen. */
    private void tap(int x, int y, int shiftX, int shiftY) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The event is built at the screen position, then offsetLocation moves its window
            // coordinates back by the shift, so getX and getY give (x, y); for example, tap(10,
            // 20, -100, 0) builds the event at x -90 and then moves it to window x 10.
            MotionEvent event = MotionEvent.obtain(now, now, action, x + shiftX, y + shiftY, 0);
            event.offsetLocation(-shiftX, -shiftY);
            activity.dispatchTouchEvent(event);
            // Each event is recycled once dispatch returns.
            event.recycle();
        }
    }

    private TouchInfo tapAndWait(int x, int y) throws InterruptedException {
        TouchInfo before = TouchOverlayManager.getInstance().getLastTouch();
        tap(x, y, 0, 0);
        // Compares by identity: a new TouchInfo object shows that the tap was recorded.
        SdkTestSupport.waitFor("the tap", () -> TouchOverlayManager.getInstance().getLastTouch() != before);
        return TouchOverlayManager.getInstance().getLastTouch();
    }

    @Test
    public void tapOnTheActivityBecomesTheLastTouch() throws Exception {
        long wallBefore = System.currentTimeMillis();
        long sinceBootBefore = SystemClock.elapsedRealtime();

        TouchInfo touch = tapAndWait(10, 20);

        assertEquals(10, touch.getX());
        assertEquals(20, touch.getY());
        // Both times must fall between readings taken before the tap and after it was recorded,
        // each on its own clock.
        assertTrue(touch.getWallTime() >= wallBefore && touch.getWallTime() <= System.currentTimeMillis());
        assertTrue(touch.getMonotonicTime() >= sinceBootBefore && touch.getMonotonicTime() <= SystemClock.elapsedRealtime());
    }

    @Test
    public void touchOutsideTheScreenLeavesTheLastTouch() throws Exception {
        TouchInfo before = tapAndWait(30, 40);

        // The screen x is 10 - 100 = -90, left of the screen; settle then runs the SDK's pending
        // tasks.
        tap(10, 20, -100, 0);
        SdkTestSupport.settle();

        // The same object as before means the off-screen touch was not recorded.
        assertSame(before, TouchOverlayManager.getInstance().getLastTouch());
    }
}
