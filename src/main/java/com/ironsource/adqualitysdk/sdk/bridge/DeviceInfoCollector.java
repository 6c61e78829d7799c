/*
 * Collects device facts into org.json objects: screen size, memory, receive-traffic rate, battery,
 * mobile network and Wi-Fi state. Screen size is cached in a lazily built static JSONObject.
 * collectFromActivity or collectFromApplication fills it from window bounds or display metrics,
 * and readers reach it through JsonUtils.copy. Battery values are built from an Intent by
 * putBatteryInfo and stored in a static field, then merged into callers' objects by
 * mergeBatteryInfo, so putBatteryInfo must run before anything can be merged. JSON keys and
 * system-service names come from decryptString and decryptKey, which read static state that
 * initDecryptionState sets during class initialisation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are static and every method except baseHashCode is static, so the screen cache, the
 * battery object and the counters are shared by every caller in the process.
 */
public final class DeviceInfoCollector {
    /**
     * Source chars for decryptKey, which reads keyTable[start + i] and stops at the array end,
     * leaving any later output slot as the zero char.
     */
    private static char[] keyTable;
    // Control-flow counters updated throughout the class.
    private static int guardCounter = 1;
    /**
     * decryptKey multiplies this by the output index and XORs the result into each char. The
     * arithmetic is done in long, so overflow just wraps and only the low 16 bits survive the cast
     * to char.
     */
    private static long keyMultiplier;
    /**
     * Together with stringMaskLong and stringMaskChar, this is XORed into every char decryptString
     * emits. After the narrowing cast only the low 16 bits of the combined mask matter.
     */
    private static int stringMaskInt;
    private static long stringMaskLong;
    private static char stringMaskChar;
    /**
     * Holds the last object passed to setBatteryJson. It stays null until putBatteryInfo runs and
     * is read only through the synchronized getBatteryJson.
     */
    private static JSONObject batteryJson;
    /**
     * Created on first use by getScreenJson and then updated in place by putScreenSize. Code
     * outside those two methods reads it only through getScreenJsonCopy.
     */
    private static JSONObject screenJson;
    /**
     * Partner of guardCounter. Each update sets one of the pair to (other + constant) % 128, which
     * keeps both in 0..127 while their inputs stay non-negative.
     */
    private static int guardState;

    static {
        // Runs first during class initialisation, so the masks, keyTable and keyMultiplier are set
        // before any static method can decode a key or service name.
        initDecryptionState();
        // Ensures the first getScreenJson call builds the default object instead of reusing one.
        screenJson = null;
        // guardCounter starts at 1, so next is 14 and guardState becomes 14. Because 14 is even,
        // the branch below is not taken.
        int next = guardCounter + 13;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * Returns Build.VERSION.RELEASE, the user-visible Android release string, and advances
     * guardCounter from guardState.
     */
    public static String getOsVersion() {
        int zero = 2 % 2;
        int next = guardState + 125;
        guardCounter = next % 128;
        int parity = next % 2;
        String release = Build.VERSION.RELEASE;
        if (parity == 0) {
            throw null;
        }
        return release;
    }

    /**
     * Stores the result of getScreenJsonCopy in output under a decoded key, replacing any earlier
     * value at that key. The parity of guardState + 5 selects which of two decryptString seed
     * expressions builds the key.
     */
    public static void putScreenInfo(JSONObject output) {
        int zero = 2 % 2;
        int next = guardState + 5;
        guardCounter = next % 128;
        int parity = next % 2;
        try {
            output.put(parity == 0
                    ? decryptString((char) (-16752504 / Color.rgb(0, 1, 1)), "\0\0\0\0", "",
                    "", TextUtils.getOffsetAfter("", 0)).intern()
                    : decryptString((char) (-16752504 - Color.rgb(0, 0, 0)), "\0\0\0\0", "",
                    "", TextUtils.getOffsetAfter("", 0)).intern(), getScreenJsonCopy());
        } catch (JSONException e) {
            // If put throws, output is left unchanged and the trailing counter update is skipped.
            return;
        }
        int after = guardCounter + 37;
        guardState = after % 128;
        if (after % 2 != 0) {
            int trap = 9 / 0;
        }
    }

    /**
     * Returns true only when 0 <= x <= width and 0 <= y <= height, with inclusive bounds read from
     * the cached screen JSON. For example, with width 1080 and height 2400, (1080, 2400) gives
     * true, while (1081, 0) and (-1, 5) give false. A negative coordinate returns false without
     * reading the cache.
     */
    public static boolean fitsScreen(int x, int y) {
        int zero = 2 % 2;
        if (x >= 0) {
            int next = guardCounter + 107;
            int state = next % 128;
            guardState = state;
            if (next % 2 != 0) {
                ((DeviceInfoCollector) null).baseHashCode();
                throw null;
            }
            if (y >= 0) {
                state += 61;
                guardCounter = state % 128;
                int parity = state % 2;
                // The height is read only after the width test passes, so a failing x saves one
                // JsonUtils.copy of the cache.
                if (x <= getScreenWidth()) {
                    int check = guardState + 39;
                    guardCounter = check % 128;
                    if (check % 2 == 0) {
                        getScreenHeight();
                        throw null;
                    }
                    if (y <= getScreenHeight()) {
                        return true;
                    }
                }
            }
        }
        // Every false result passes through here, whichever test failed.
        int next = guardCounter + 83;
        guardState = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * optInt returns 0 when the key is missing or cannot be read as an int, so this yields 0
     * rather than throwing.
     */
    private static int getScreenWidth() {
        int zero = 2 % 2;
        int next = guardState + 13;
        guardCounter = next % 128;
        int parity = next % 2;
        int width = getScreenJsonCopy()
                .optInt(decryptKey((char) Drawable.resolveOpacity(0, 0), ViewConfiguration.getWindowTouchSlop() >> 8,
                Color.rgb(0, 0, 0) + 16777217).intern());
        int after = guardState + 83;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 73 / 0;
        }
        return width;
    }

    /**
     * Same lookup as getScreenWidth, but the key comes from decryptString instead of decryptKey.
     * optInt again falls back to 0.
     */
    private static int getScreenHeight() {
        int zero = 2 % 2;
        int next = guardState + 13;
        guardCounter = next % 128;
        int parity = next % 2;
        int height = getScreenJsonCopy()
                .optInt(decryptString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26487), "\0\0\0\0",
                "", "", 1432285771 - KeyEvent.normalizeMetaState(0)).intern());
        int after = guardState + 99;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 59 / 0;
        }
        return height;
    }

    /**
     * getScreenJson is synchronized, but JsonUtils.copy runs after that lock is released. A
     * concurrent putScreenSize call that does not hold the class lock can therefore interleave
     * with the copy.
     */
    private static JSONObject getScreenJsonCopy() {
        int zero = 2 % 2;
        int next = guardCounter + 115;
        guardState = next % 128;
        int parity = next % 2;
        JSONObject copy = JsonUtils.copy(getScreenJson());
        int after = guardState + 87;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 16 / 0;
        }
        return copy;
    }

    /**
     * Builds the cache once through IronSourceNetworkBridge.jsonObjectInit, seeds two entries with
     * -1, and returns the same instance on later calls. Being static synchronized, it locks on the
     * class object, so two threads cannot both build it.
     */
    private static synchronized JSONObject getScreenJson() {
        int zero = 2 % 2;
        int next = guardCounter + 119;
        guardState = next % 128;
        int parity = next % 2;
        if (screenJson == null) {
            // The field is assigned before the puts. If a put throws, the partly filled object
            // stays cached and is not rebuilt on the next call.
            JSONObject json = screenJson = IronSourceNetworkBridge.jsonObjectInit();
            try {
                json.put(decryptKey((char) (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0') + 1,
                        View.resolveSize(0, 0) + 1).intern(), -1);
                screenJson.put(decryptString((char) (26487 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "\0\0\0\0",
                        "", "", View.resolveSize(0, 0) + 1432285771).intern(), -1);
            } catch (JSONException e) {
                // defaults stay unset
            }
        }
        // Captured while the class lock is held, so the reference returned is the one cached at
        // this point.
        JSONObject result = screenJson;
        int after = guardCounter + 27;
        guardState = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        ((DeviceInfoCollector) null).baseHashCode();
        throw null;
    }

    /**
     * Uses the activity's application context, and a null activity does nothing. Both this method
     * and collectWindowMetrics lock the class object, which is re-entrant, so the nested call does
     * not block.
     */
    public static synchronized void collectFromActivity(Activity activity) {
        int zero = 2 % 2;
        int counter = guardCounter;
        int next = counter + 85;
        guardState = next % 128;
        int parity = next % 2;
        if (activity != null) {
            counter += 99;
            guardState = counter % 128;
            if (counter % 2 != 0) {
                collectWindowMetrics(activity.getApplicationContext());
                throw null;
            }
            collectWindowMetrics(activity.getApplicationContext());
            int after = guardState + 91;
            guardCounter = after % 128;
            int afterParity = after % 2;
            int zeroAgain = 2 % 2;
        }
    }

    /**
     * Not synchronized itself, but collectWindowMetrics takes the class lock, so screen updates
     * from here are still serialised with collectFromActivity.
     */
    public static void collectFromApplication(Application application) {
        int zero = 2 % 2;
        if (application != null) {
            int next = guardCounter + 49;
            guardState = next % 128;
            int parity = next % 2;
            collectWindowMetrics(application.getApplicationContext());
        }
        int after = guardState + 65;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Prefers WindowManager.getCurrentWindowMetrics bounds and falls back to resource display
     * metrics. A failure while reading the bounds is logged and falls through to the fallback. Any
     * other Throwable is logged and ends the call, and a null context skips straight to the
     * counter update.
     */
    private static synchronized void collectWindowMetrics(Context context) {
        int zero = 2 % 2;
        if (context != null) {
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The service name is decoded at call time. getSystemService can return null,
                // which the next check handles by going to the display-metrics fallback.
                WindowManager windowManager = (WindowManager) context.getSystemService(decryptKey((char) (8355
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5).intern());
                if (windowManager != null) {
                    int next = guardCounter + 117;
                    guardState = next % 128;
                    int parity = next % 2;
                    // getCurrentWindowMetrics exists from API 30. When parity is even the
                    // threshold is 30, so on API 33 the bounds path is taken. When parity is odd
                    // the threshold is 69.
                    if (parity != 0 ? Build.VERSION.SDK_INT >= 69 : Build.VERSION.SDK_INT >= 30) {
                        try {
                            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                            if (bounds != null) {
                                // Arguments go height first, matching putScreenSize's order.
                                // Returning here skips the display-metrics fallback even if
                                // putScreenSize rejected the values.
                                putScreenSize(bounds.height(), bounds.width());
                                return;
                            }
                        } catch (Throwable e) {
                            DebugLogger.logError(decryptString((char) (KeyEvent.getMaxKeyCode() >> 16), "\0\0\0\0",
                                    "",
                                    "",
                                    Color.argb(0, 0, 0, 0) + 47758853).intern(),
                                    decryptString((char) View.resolveSize(0, 0), "\0\0\0\0", "",
                                    "",
                                    Color.blue(0)).intern(), e);
                        }
                    }
                }
                // Fall back to the display metrics of the resources
                Resources resources = context.getResources();
                // Without resources, nothing is recorded and the cached values stay as they were.
                if (resources != null) {
                    // Also reached when the API test fails or the bounds path threw or returned
                    // null bounds.
                    recordDisplayMetrics(resources.getDisplayMetrics());
                    int next = guardState + 17;
                    guardCounter = next % 128;
                    if (next % 2 != 0) {
                        int zeroAgain = 2 % 2;
                    }
                }
            } catch (Throwable e) {
                // Catches failures outside the bounds path, such as getSystemService throwing. The
                // return below skips the final counter update.
                String tag = decryptString((char) View.combineMeasuredStates(0, 0), "\0\0\0\0", "",
                        "",
                        android.os.Process.getGidForName("") + 47758854).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                DebugLogger.logError(tag, decryptString((char) (50133 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "\0\0\0\0",
                        "",
                        "",
                        ViewConfiguration.getLongPressTimeout() >> 16).intern(), e);
                return;
            }
        }
        // Reached for a null context, after the display-metrics fallback, or when no WindowManager
        // was returned.
        int next = guardState + 69;
        guardCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Forwards heightPixels and widthPixels to putScreenSize in that order. A null DisplayMetrics
     * records nothing.
     */
    private static void recordDisplayMetrics(DisplayMetrics displayMetrics) {
        int zero = 2 % 2;
        int state = guardState;
        int next = state + 119;
        guardCounter = next % 128;
        int parity = next % 2;
        if (displayMetrics != null) {
            state += 105;
            guardCounter = state % 128;
            int stateParity = state % 2;
            putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
            if (stateParity == 0) {
                throw null;
            }
        }
    }

    /**
     * Stores sizes only when both are positive. For example, height 2400 with width 1080 writes
     * both entries, while height 0 or width -5 leaves the cache unchanged. Width is written before
     * height, so a failure on the second put leaves a new width beside the old height.
     */
    private static void putScreenSize(int height, int width) {
        int zero = 2 % 2;
        if (height > 0) {
            int next = guardState + 107;
            guardCounter = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    int trap = 8 / 0;
                    if (width <= 0) {
                        return;
                    }
                } else if (width <= 0) {
                    return;
                }
                // The puts below run without their own lock. On the collectWindowMetrics path the
                // class lock is already held, which serialises them with getScreenJson and the
                // other synchronized methods.
                JSONObject screenJson = getScreenJson();
                screenJson.put(decryptKey((char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0),
                        1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), width);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                screenJson.put(decryptString((char) (26488 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        "\0\0\0\0", "", "", TextUtils.indexOf("", '0', 0) + 1432285772)
                        .intern(), height);
            } catch (Throwable e) {
                // Any Throwable from the puts is logged through DebugLogger.logError with decoded
                // tag and message, and the counter update after the try is skipped.
                char tagSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                DebugLogger.logError(decryptString(tagSeed, "\0\0\0\0", "",
                        "",
                        47758854 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                        decryptKey((char) Color.red(0), ImageFormat.getBitsPerPixel(0) + 8, 25 - KeyEvent.getDeadChar(0, 0))
                        .intern(), e);
                return;
            }
            int after = guardState + 109;
            guardCounter = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Reads ActivityManager.MemoryInfo and writes its byte counts as whole mebibytes, dividing by
     * 1048576 (1024 * 1024). For example, an availMem of 3221225472 is written as 3072. A null
     * context or service raises an exception that the catch logs at info level, and entries
     * already put stay in output.
     */
    public static void putMemoryInfo(Context context, JSONObject output) {
        int zero = 2 % 2;
        try {
            char serviceSeed = (char) TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decryptString(serviceSeed, "\0\0\0\0",
                    "", "",
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            char availSeed = (char) (Color.green(0) + 25908);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Values are reported in megabytes
            output.put(decryptString(availSeed, "\0\0\0\0", "", "",
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern(),
                    memoryInfo.availMem / 1048576L);
            output.put(decryptKey((char) View.resolveSize(0, 0), 32 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 4).intern(), memoryInfo.threshold / 1048576L);
            // The flag is written only when true. When memory is not low no key is added, so
            // readers must treat a missing entry as false.
            if (memoryInfo.lowMemory) {
                output.put(decryptString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 29465), "\0\0\0\0",
                        "", "", TextUtils.indexOf("", "", 0, 0))
                        .intern(), memoryInfo.lowMemory);
                int next = guardState + 117;
                guardCounter = next % 128;
                int parity = next % 2;
            }
            int next = guardCounter + 105;
            guardState = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                output.put(decryptKey((char) (TextUtils.indexOf("", '\u0012') + 40454),
                        ExpandableListView.getPackedPositionChild(1L) * 3,
                        2 - ViewConfiguration.getDoubleTapTimeout() / 20).intern(), memoryInfo.totalMem + 1048576L);
                return;
            }
            // Integer division truncates. For example, a totalMem of 5900000000 bytes becomes
            // 5626, because 5626 * 1048576 = 5899288576 and the remainder is dropped.
            output.put(decryptKey((char) (TextUtils.indexOf("", '0') + 40454),
                    35 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4).intern(), memoryInfo.totalMem / 1048576L);
        } catch (Throwable e) {
            // Logged at info rather than error level. getLocalizedMessage may be null, which
            // StringBuilder appends as the text "null".
            DebugLogger.logInfo(decryptString((char) (TextUtils.lastIndexOf("", '0', 0) + 1), "\0\0\0\0", "",
                    "",
                    (KeyEvent.getMaxKeyCode() >> 16) + 47758853).intern(),
                    new StringBuilder()
                    .append(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 11900), "\0\0\0\0",
                    "",
                    "",
                    TextUtils.indexOf("", "")).intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    /**
     * Samples TrafficStats.getTotalRxBytes twice around a 100 ms sleep, then writes the receive
     * rate in bytes per second and the second total. This blocks the calling thread for at least
     * 100 ms.
     */
    public static void putTrafficInfo(JSONObject output) {
        int zero = 2 % 2;
        int next = guardCounter + 111;
        guardState = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                TrafficStats.getTotalRxBytes();
                System.currentTimeMillis();
                System.currentTimeMillis();
                ((DeviceInfoCollector) null).baseHashCode();
                throw null;
            }
            long startRxBytes = TrafficStats.getTotalRxBytes();
            long startMillis = System.currentTimeMillis();
            // TrafficStats returns -1 when the device does not report totals. In that case nothing
            // is written and the trailing counter update is skipped.
            if (startRxBytes == -1L) {
                return;
            }
            // An interrupt makes sleep throw InterruptedException, which the catch below logs.
            // Thread.sleep clears the thread's interrupt status when it throws.
            Thread.sleep(100L);
            long endMillis = System.currentTimeMillis();
            long endRxBytes = TrafficStats.getTotalRxBytes();
            // For example, a start of 1000000 bytes, an end of 1050000 and 100 ms elapsed give
            // 1000 / 100 = 10.0 and 50000 * 10 = 500000. currentTimeMillis is wall-clock time, so
            // a clock change can make the interval zero or negative. A zero interval gives
            // Integer.MAX_VALUE for any gain, or 0 when nothing was received.
            int bytesPerSecond = Math.round((endRxBytes - startRxBytes) * (1000.0F / (endMillis - startMillis)));
            char rateSeed = (char) TextUtils.getOffsetBefore("", 0);
            int rateStart = 40 - TextUtils.indexOf("", "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            output.put(decryptKey(rateSeed, rateStart, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3).intern(), bytesPerSecond);
            output.put(decryptString((char) (43441 - View.MeasureSpec.getMode(0)), "\0\0\0\0", "",
                    "", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), endRxBytes);
        } catch (Throwable e) {
            // The tag and message are decoded only on this error path. The return skips the final
            // counter update.
            String tag = decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "\0\0\0\0",
                    "", "",
                    android.os.Process.getGidForName("") + 47758854).intern();
            char messageSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 48133);
            int messageStart = 44 - Color.alpha(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            DebugLogger.logError(tag, decryptKey(messageSeed, messageStart, 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), e);
            return;
        }
        int after = guardCounter + 57;
        guardState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Merges the stored battery object into output through JsonUtils.merge. The null check covers
     * the case where nothing has been stored yet and the copy step yields null.
     */
    public static void mergeBatteryInfo(JSONObject output) {
        int zero = 2 % 2;
        int next = guardState + 47;
        guardCounter = next % 128;
        int parity = next % 2;
        JSONObject battery = getBatteryJsonCopy();
        if (battery != null) {
            int after = guardState + 107;
            guardCounter = after % 128;
            int afterParity = after % 2;
            JsonUtils.merge(output, battery);
        }
    }

    /**
     * Queries ConnectivityManager.getNetworkInfo(0), where 0 is the mobile network type. The state
     * is written whenever that info exists, the remaining fields only while it is CONNECTED, and
     * the SIM fields only when useSimInfo is set. A failure part-way leaves the earlier entries in
     * output.
     */
    public static void putNetworkInfo(Context context, JSONObject output, boolean useSimInfo) {
        int zero = 2 % 2;
        int next = guardState + 3;
        guardCounter = next % 128;
        int parity = next % 2;
        try {
            float minVolume = AudioTrack.getMinVolume();
            char connectivitySeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int connectivityStart = 79 - (ViewConfiguration.getScrollBarSize() >> 8);
            long uptime = SystemClock.uptimeMillis();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decryptKey(connectivitySeed, connectivityStart,
                    13 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern());
            char telephonySeed = (char) Color.argb(0, 0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decryptKey(telephonySeed,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 91,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5).intern());
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null) {
                // The value is the NetworkInfo.State enum itself. org.json serialises it through
                // toString, giving names such as CONNECTED.
                output.put(decryptKey((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.MeasureSpec.getMode(0) + 96, (byte) KeyEvent.getModifierMetaStateMask() + 5).intern(),
                        networkInfo.getState());
                // Enum identity comparison. Any other state, such as DISCONNECTED or CONNECTING,
                // leaves only the state entry written.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    int connected = guardCounter + 39;
                    guardState = connected % 128;
                    int connectedParity = connected % 2;
                    float length = PointF.length(0.0F, 0.0F);
                    output.put(decryptKey((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62667),
                            AndroidCharacter.getMirror('0') + 52, 5 - Color.blue(0)).intern(), networkInfo.getType());
                    output.put(decryptString((char) (TextUtils.lastIndexOf("", '0') + 11493), "\0\0\0\0",
                            "", "",
                            ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), networkInfo.getTypeName());
                    output.put(decryptKey((char) ((ViewConfiguration.getTouchSlop() >> 8) + 38242),
                            TextUtils.getTrimmedLength("") + 105, (android.os.Process.myPid() >> 22) + 5).intern(),
                            networkInfo.getSubtype());
                    output.put(decryptKey((char) (-1 - android.os.Process.getGidForName("")),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), networkInfo.getSubtypeName());
                    // telephonyManager is first used here. A null service throws at this point,
                    // after the type and subtype entries were already added.
                    output.put(decryptKey((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            114 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4).intern(),
                            telephonyManager.getNetworkOperator());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    output.put(decryptKey((char) (61812 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 118, 4 - Gravity.getAbsoluteGravity(0, 0))
                            .intern(), telephonyManager.getNetworkOperatorName());
                    output.put(decryptString((char) (21070 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "\0\0\0\0",
                            "", "", ImageFormat.getBitsPerPixel(0) + 1)
                            .intern(), telephonyManager.getNetworkCountryIso());
                    // SIM operator code and name are added only on request, on top of the
                    // registered-network fields above.
                    if (useSimInfo) {
                        int sim = guardState + 65;
                        guardCounter = sim % 128;
                        int simParity = sim % 2;
                        char simOperatorSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46241);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        output.put(decryptKey(simOperatorSeed, 122 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 4).intern(), telephonyManager.getSimOperator());
                        char simNameSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int simNameStart = ImageFormat.getBitsPerPixel(0) + 127;
                        long simUptime = SystemClock.uptimeMillis();
                        output.put(decryptKey(simNameSeed, simNameStart, (simUptime < 0L ? -1 : simUptime == 0L ? 0 : 1) + 3).intern(),
                                telephonyManager.getSimOperatorName());
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable, including a missing service, is logged with decoded tag and message,
            // and the trailing counter update is skipped.
            DebugLogger.logError(decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "\0\0\0\0",
                    "", "",
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 47758853).intern(),
                    decryptKey((char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.getOffsetAfter("", 0) + 130,
                    Color.red(0) + 33).intern(), e);
            return;
        }
        int after = guardState + 107;
        guardCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Writes Wi-Fi data only when PermissionChecker.hasPermission approves a decoded permission
     * name; otherwise output is untouched. It always writes the supplicant state, and adds RSSI
     * and link speed once association has completed.
     */
    public static void putWifiInfo(Context context, JSONObject output) {
        int zero = 2 % 2;
        int next = guardCounter + 65;
        guardState = next % 128;
        int parity = next % 2;
        try {
            if (PermissionChecker.hasPermission(context,
                    decryptKey((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65287),
                    163 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    36 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                int permitted = guardState + 19;
                guardCounter = permitted % 128;
                int permittedParity = permitted % 2;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                // The WifiManager is cast and used at once, so a null service throws
                // NullPointerException, which the catch logs.
                WifiInfo connectionInfo = ((WifiManager) context.getSystemService(decryptString((char) (18196
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "\0\0\0\0",
                        "", "",
                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern())).getConnectionInfo();
                output.put(decryptKey((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        TextUtils.indexOf("", '0', 0) + 200, Color.argb(0, 0, 0, 0) + 4).intern(),
                        connectionInfo.getSupplicantState());
                // RSSI (in dBm) and link speed (in Mbps) are only meaningful once the supplicant
                // reports COMPLETED, so both are skipped for any other state.
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    output.put(decryptKey((char) ((ViewConfiguration.getTouchSlop() >> 8) + 56969),
                            203 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            4 - (android.os.Process.myPid() >> 22)).intern(), connectionInfo.getRssi());
                    float length = PointF.length(0.0F, 0.0F);
                    output.put(decryptKey((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 207,
                            TextUtils.getTrimmedLength("") + 4).intern(), connectionInfo.getLinkSpeed());
                }
            }
        } catch (Throwable e) {
            // Logged at error level with decoded tag and message. The return skips the final
            // counter update.
            float complexToFloat = TypedValue.complexToFloat(0);
            DebugLogger.logError(decryptString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "\0\0\0\0",
                    "", "",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 47758853).intern(),
                    decryptString((char) (38743 - Color.alpha(0)), "\0\0\0\0", "",
                    "",
                    752057918 - Color.red(0)).intern(), e);
            return;
        }
        int after = guardCounter + 83;
        guardState = after % 128;
        if (after % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    /**
     * Always builds a fresh object and hands it to setBatteryJson, even for a null intent (an
     * empty object) or after an exception (whatever was filled). Each of the three extras defaults
     * to -1 when hasExtra reports it missing.
     */
    public static void putBatteryInfo(Intent intent) {
        int zero = 2 % 2;
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        if (intent != null) {
            int next = guardState + 47;
            guardCounter = next % 128;
            int parity = next % 2;
            try {
                // When hasExtra is false the value is -1 without calling getIntExtra. When
                // present, getIntExtra also falls back to -1 if the stored value is not an int.
                int directValue = intent.hasExtra(decryptString((char) TextUtils.indexOf("", ""), "\0\0\0\0",
                        "", "",
                        -1411596130 - Drawable.resolveOpacity(0, 0)).intern())
                        ? intent.getIntExtra(decryptString((char) Color.green(0), "\0\0\0\0",
                        "", "",
                        -1411596130 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), -1) : -1;
                char directSeed = (char) (31295 - Color.blue(0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                json.put(decryptKey(directSeed,
                        211 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        -16777212 - Color.rgb(0, 0, 0)).intern(), directValue);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int level;
                if (!intent.hasExtra(decryptString((char) (31447
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "\0\0\0\0",
                        "", "",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 486017484).intern())) {
                    level = -1;
                } else {
                    int levelStep = guardCounter + 39;
                    guardState = levelStep % 128;
                    int levelParity = levelStep % 2;
                    char levelSeed = (char) (31446 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    level = intent.getIntExtra(decryptString(levelSeed, "\0\0\0\0", "",
                            "",
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 486017485).intern(),
                            -1);
                    int levelAfter = guardState + 31;
                    guardCounter = levelAfter % 128;
                    if (levelAfter % 2 == 0) {
                        int one = 3 / 3;
                    }
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int scale;
                if (!intent.hasExtra(decryptKey((char) ((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 12175), 215 - Color.green(0),
                        4 - MotionEvent.axisFromString("")).intern())) {
                    scale = -1;
                } else {
                    int scaleStep = guardCounter + 79;
                    guardState = scaleStep % 128;
                    int scaleParity = scaleStep % 2;
                    scale = intent.getIntExtra(decryptKey((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12175),
                            TextUtils.indexOf("", "", 0) + 215, 5 - View.MeasureSpec.getMode(0)).intern(), -1);
                }
                char percentSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                float percentComplexToFloat = TypedValue.complexToFloat(0);
                // Percent is computed as round(level * 100 / scale) in float. For example, level
                // 57 with scale 100 gives 57, and level 3 with scale 4 gives 75. With both
                // missing, -1 * 100 / -1 gives 100. With only level missing and scale 100, the
                // result is -1. A scale of 0 gives Integer.MAX_VALUE for a positive level.
                json.put(decryptKey(percentSeed, 220 - (percentComplexToFloat > 0.0F ? 1 : percentComplexToFloat == 0.0F ? 0 : -1),
                        KeyEvent.getDeadChar(0, 0) + 4).intern(), Math.round(level * 100.0F / scale));
            } catch (Throwable e) {
                // The exception is logged at info level and the partly filled json is still stored
                // below.
                DebugLogger.logInfo(decryptString((char) (ViewConfiguration.getPressedStateDuration() >> 16), "\0\0\0\0",
                        "",
                        "",
                        TextUtils.lastIndexOf("", '0') + 47758854).intern(),
                        new StringBuilder()
                        .append(decryptKey((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33450),
                        224 - TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 37).intern())
                        .append(e.getLocalizedMessage()).toString());
            }
        }
        // Replaces the previous battery object wholesale, so no value from an earlier intent
        // carries over.
        setBatteryJson(json);
    }

    /**
     * Reads the stored object under the class lock but calls JsonUtils.copy after releasing it.
     * setBatteryJson swaps the whole reference and never edits the object, so the copy sees one
     * consistent object.
     */
    private static JSONObject getBatteryJsonCopy() {
        int zero = 2 % 2;
        int next = guardCounter + 63;
        guardState = next % 128;
        int parity = next % 2;
        JSONObject copy = JsonUtils.copy(getBatteryJson());
        int after = guardState + 29;
        guardCounter = after % 128;
        int afterParity = after % 2;
        return copy;
    }

    /**
     * Synchronized read of the stored reference. It returns null until the first setBatteryJson
     * call.
     */
    private static synchronized JSONObject getBatteryJson() {
        int zero = 2 % 2;
        int next = guardCounter + 81;
        int state = guardState = next % 128;
        int parity = next % 2;
        JSONObject json = batteryJson;
        int after = state + 35;
        guardCounter = after % 128;
        int afterParity = after % 2;
        return json;
    }

    /**
     * Synchronized write paired with getBatteryJson, so readers see the new reference once this
     * returns.
     */
    private static synchronized void setBatteryJson(JSONObject jsonObject) {
        int zero = 2 % 2;
        int counter = guardCounter;
        int next = counter + 47;
        guardState = next % 128;
        int parity = next % 2;
        batteryJson = jsonObject;
        // Derived from the counter read at entry rather than from the first write, so guardState
        // ends as (counter + 85) % 128.
        int after = counter + 85;
        guardState = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string from the data chars using a rolling state built from the key and iv chars.
    private static String decryptString(char seed, String ivText, String keyText, String dataText, int offset) {
        // Null texts turn into null arrays, and the clone calls below would then throw
        // NullPointerException. Every call in this class passes non-null literals.
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] ivChars = ivText != null ? ivText.toCharArray() : null;
        String result;
        // StringDecryptor.index and StringDecryptor.value are static scratch fields. Without this
        // lock, concurrent calls would overwrite each other's loop index and intermediate value.
        synchronized (StringDecryptor.lock) {
            // Cloning keeps the char arrays of the input strings unchanged, so the same literal
            // can be reused on every call.
            char[] key = keyChars.clone();
            char[] iv = ivChars.clone();
            if (key.length > 0) key[0] = (char) (seed ^ key[0]);
            // The addition is done in int and narrowed back to char, so it wraps modulo 65536. For
            // example, an offset of 70000 adds 4464 to iv[2].
            iv[2] += (char) offset;
            int length = data.length;
            char[] decoded = new char[length];
            StringDecryptor.index = 0;
            while (StringDecryptor.index < length) {
                // Indexes run modulo 4, so key and iv need at least four chars whenever data is
                // non-empty, and the output length always equals the data length.
                int ivIndex = (StringDecryptor.index + 2) % 4;
                int slot = (StringDecryptor.index + 3) % 4;
                // The int arithmetic cannot overflow: 65535 * 32718 + 65535 = 2144239665, below
                // Integer.MAX_VALUE. For example, key[0] = 2 with iv[2] = 5 gives (65436 + 5) %
                // 65535 = 65441.
                StringDecryptor.value = (char) ((key[StringDecryptor.index % 4] * 32718 + iv[ivIndex]) % 65535);
                // The quotient of the same form carries into iv at the slot about to receive the
                // new key value, so each step feeds the next.
                iv[slot] = (char) ((key[slot] * 32718 + iv[ivIndex]) / 65535);
                key[slot] = StringDecryptor.value;
                int position = StringDecryptor.index;
                char encoded = data[StringDecryptor.index];
                // key[slot] now holds the value just computed. The long mask promotes the XOR to
                // long, and the casts keep only the low 16 bits.
                decoded[position] = (char) (int) (key[slot] ^ encoded ^ stringMaskLong ^ stringMaskInt ^ stringMaskChar);
                StringDecryptor.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a string from a slice of the key table.
    private static String decryptKey(char seed, int start, int length) {
        String result;
        // KeyDecryptor.index is a static loop index shared by all callers, so the lock keeps
        // concurrent decodes from disturbing each other.
        synchronized (KeyDecryptor.lock) {
            char[] chars = new char[length];
            KeyDecryptor.index = 0;
            while (KeyDecryptor.index < length && KeyDecryptor.index + start < keyTable.length) {
                // Multiplication binds tighter than XOR, so index * keyMultiplier is computed in
                // long first, then XORed with the table char and the seed, and narrowed to char.
                chars[KeyDecryptor.index] = (char) (int) (keyTable[KeyDecryptor.index + start] ^ KeyDecryptor.index * keyMultiplier ^ seed);
                KeyDecryptor.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Package-private and called from the static initializer. Calling it again resets every decode
     * input to these same values.
     */
    static void initDecryptionState() {
        stringMaskLong = 0L;
        stringMaskInt = -138703307;
        stringMaskChar = '\0';
        keyTable = new char[]{};
        keyMultiplier = -5848839845904959977L;
    }

    /**
     * Returns Object's identity-based hash, since DeviceInfoCollector declares no hashCode of its
     * own.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
