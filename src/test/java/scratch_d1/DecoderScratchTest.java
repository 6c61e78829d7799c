package scratch_d1;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

// Throwaway check by helper d1 (to be deleted): every decoder call site on blank data.
@RunWith(RobolectricTestRunner.class)
public class DecoderScratchTest {
    private final List<String> failures = new ArrayList<>();
    private int ok;

    private void run(String site, String top, String name, Class<?>[] types, Object... args) {
        try {
            Method m = find(top, name, types);
            m.setAccessible(true);
            Object r = m.invoke(null, args);
            ok++;
            System.out.println("D1 OK " + site + " -> len " + ((String) r).length());
        } catch (java.lang.reflect.InvocationTargetException e) {
            failures.add(site + " " + e.getCause());
        } catch (Throwable t) {
            failures.add(site + " harness " + t);
        }
    }

    private static Method find(String top, String name, Class<?>[] types) throws Exception {
        List<String> names = new ArrayList<>();
        names.add(top);
        for (int i = 1; i < 40; i++) names.add(top + "$" + i);
        for (String n : new String[]{"ProcessForegroundTracker", "ActivityLifecycleTracker"}) names.add(top + "$" + n);
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n);
                return c.getDeclaredMethod(name, types);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
            }
        }
        throw new NoSuchMethodException(top + "." + name);
    }

    @Test
    public void allSites() {
// 160 call sites
        try { // AdQualityController$12.java:42
            
            run("AdQualityController$12.java:42", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$12", "decryptXtea", new Class<?>[]{int[].class, int.class}, new int[]{}, Color.alpha(0) + 16);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$12.java:42 " + t); }
        try { // AdQualityController$12.java:43
            
            run("AdQualityController$12.java:43", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$12", "decryptXtea", new Class<?>[]{int[].class, int.class}, new int[]{}, TextUtils.indexOf("", "", 0, 0) + 32);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$12.java:43 " + t); }
        try { // AdQualityController$7$5.java:48
            
            run("AdQualityController$7$5.java:48", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$7$5", "decodeBytes", new Class<?>[]{String.class, int[].class, boolean.class}, "", new int[]{}, true);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$7$5.java:48 " + t); }
        try { // AdQualityController$7$5.java:57
            
            run("AdQualityController$7$5.java:57", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$7$5", "decodeBytes", new Class<?>[]{String.class, int[].class, boolean.class}, "", new int[]{}, true);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$7$5.java:57 " + t); }
        try { // AdQualityController$7$5.java:59
            
            run("AdQualityController$7$5.java:59", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$7$5", "decodeBytes", new Class<?>[]{String.class, int[].class, boolean.class}, null, new int[]{}, true);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$7$5.java:59 " + t); }
        try { // AdQualityController$7$5.java:61
            
            run("AdQualityController$7$5.java:61", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$7$5", "decodeBytes", new Class<?>[]{String.class, int[].class, boolean.class}, null, new int[]{}, true);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$7$5.java:61 " + t); }
        try { // AdQualityController$7$5.java:63
            
            run("AdQualityController$7$5.java:63", "com.ironsource.adqualitysdk.sdk.bridge.AdQualityController$7$5", "decodeBytes", new Class<?>[]{String.class, int[].class, boolean.class}, "", new int[]{}, true);
        } catch (Throwable t) { failures.add("ARGS AdQualityController$7$5.java:63 " + t); }
        try { // ConfigLoader.java:37
            long uptimeMillis = SystemClock.uptimeMillis();
            run("ConfigLoader.java:37", "com.ironsource.adqualitysdk.sdk.bridge.ConfigLoader", "decode", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (TextUtils.indexOf("", '0') - 106)), -629848851 - (ViewConfiguration.getFadingEdgeLength() >> 16), -109 - TextUtils.lastIndexOf("", '0', 0, 0), -1873000655 - View.resolveSizeAndState(0, 0, 0), (byte) ((byte) (1 - Long.signum(uptimeMillis))));
        } catch (Throwable t) { failures.add("ARGS ConfigLoader.java:37 " + t); }
        try { // ConfigLoader.java:47
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0); int defaultSize = View.getDefaultSize(0, 0) - 629848844; int gidOffset = -46 - android.os.Process.getGidForName(""); int childOffset = -1873000643 - ExpandableListView.getPackedPositionChild(0L); float pointLength = PointF.length(0.0f, 0.0f);
            run("ConfigLoader.java:47", "com.ironsource.adqualitysdk.sdk.bridge.ConfigLoader", "decode", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (Long.signum(packedPosition) + 29)), defaultSize, gidOffset, childOffset, (byte) ((byte) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1)));
        } catch (Throwable t) { failures.add("ARGS ConfigLoader.java:47 " + t); }
        try { // ConfigLoader.java:56
            
            run("ConfigLoader.java:56", "com.ironsource.adqualitysdk.sdk.bridge.ConfigLoader", "decode", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (TextUtils.indexOf("", '0', 0, 0) - 106)), -629848851 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Gravity.getAbsoluteGravity(0, 0) - 108, TextUtils.getOffsetAfter("", 0) - 1873000655, (byte) ((byte) Color.argb(0, 0, 0, 0)));
        } catch (Throwable t) { failures.add("ARGS ConfigLoader.java:56 " + t); }
        try { // ConfigLoader.java:61
            
            run("ConfigLoader.java:61", "com.ironsource.adqualitysdk.sdk.bridge.ConfigLoader", "decode", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (Color.red(0) - 82)), -629848847 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.lastIndexOf("", '0', 0, 0) - 58, -1873000566 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) ((byte) Color.alpha(0)));
        } catch (Throwable t) { failures.add("ARGS ConfigLoader.java:61 " + t); }
        try { // LoadTask.java:34
            
            run("LoadTask.java:34", "com.ironsource.adqualitysdk.sdk.bridge.LoadTask", "decode", new Class<?>[]{int.class, String.class, byte.class}, MotionEvent.axisFromString("") + 15, "", (byte) ((byte) (Long.signum(SystemClock.uptimeMillis()) + 122)));
        } catch (Throwable t) { failures.add("ARGS LoadTask.java:34 " + t); }
        try { // LoadTask.java:34
            
            run("LoadTask.java:34", "com.ironsource.adqualitysdk.sdk.bridge.LoadTask", "decode", new Class<?>[]{int.class, String.class, byte.class}, 46 - (ViewConfiguration.getLongPressTimeout() >> 16), "", (byte) ((byte) (19 - ExpandableListView.getPackedPositionGroup(0L))));
        } catch (Throwable t) { failures.add("ARGS LoadTask.java:34 " + t); }
        try { // LoadTask.java:40
            
            run("LoadTask.java:40", "com.ironsource.adqualitysdk.sdk.bridge.LoadTask", "decode", new Class<?>[]{int.class, String.class, byte.class}, 30 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", (byte) ((byte) (98 + View.MeasureSpec.makeMeasureSpec(0, 0))));
        } catch (Throwable t) { failures.add("ARGS LoadTask.java:40 " + t); }
        try { // ResultReporter.java:17
            
            run("ResultReporter.java:17", "com.ironsource.adqualitysdk.sdk.bridge.ResultReporter", "decode", new Class<?>[]{int.class, String.class, byte.class}, View.MeasureSpec.getSize(0) + 69, "", (byte) ((byte) (TextUtils.getCapsMode("", 0, 0) + 78)));
        } catch (Throwable t) { failures.add("ARGS ResultReporter.java:17 " + t); }
        try { // DeviceJsonBuilder.java:58
            
            run("DeviceJsonBuilder.java:58", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 3 - TextUtils.lastIndexOf("", '0'), false, 274 - ExpandableListView.getPackedPositionType(0L), "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:58 " + t); }
        try { // DeviceJsonBuilder.java:67
            float minVolume = AudioTrack.getMinVolume();
            run("DeviceJsonBuilder.java:67", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, true, ImageFormat.getBitsPerPixel(0) + 273, "", 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:67 " + t); }
        try { // DeviceJsonBuilder.java:74
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout(); int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2; int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 273; long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            run("DeviceJsonBuilder.java:74", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, length, false, offset, "", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:74 " + t); }
        try { // DeviceJsonBuilder.java:77
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            run("DeviceJsonBuilder.java:77", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), true, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 273, "", (ViewConfiguration.getPressedStateDuration() >> 16) + 3);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:77 " + t); }
        try { // DeviceJsonBuilder.java:81
            float complexToFloat = TypedValue.complexToFloat(0);
            run("DeviceJsonBuilder.java:81", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 2 - KeyEvent.getDeadChar(0, 0), false, 274 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:81 " + t); }
        try { // DeviceJsonBuilder.java:84
            
            run("DeviceJsonBuilder.java:84", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 1 - TextUtils.lastIndexOf("", '0'), true, 284 - MotionEvent.axisFromString(""), "", 2 - (KeyEvent.getMaxKeyCode() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:84 " + t); }
        try { // DeviceJsonBuilder.java:87
            
            run("DeviceJsonBuilder.java:87", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 5 - (ViewConfiguration.getPressedStateDuration() >> 16), false, 271 - View.MeasureSpec.getMode(0), "", TextUtils.indexOf("", '0') + 3);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:87 " + t); }
        try { // DeviceJsonBuilder.java:90
            
            run("DeviceJsonBuilder.java:90", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 282, "", 1 - TextUtils.indexOf("", ""));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:90 " + t); }
        try { // DeviceJsonBuilder.java:93
            
            run("DeviceJsonBuilder.java:93", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 4 - TextUtils.lastIndexOf("", '0', 0), false, Drawable.resolveOpacity(0, 0) + 271, "", 5 - TextUtils.indexOf("", ""));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:93 " + t); }
        try { // DeviceJsonBuilder.java:96
            
            run("DeviceJsonBuilder.java:96", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 8 - (ViewConfiguration.getTouchSlop() >> 8), false, 274 - Drawable.resolveOpacity(0, 0), "", (android.os.Process.myPid() >> 22) + 5);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:96 " + t); }
        try { // DeviceJsonBuilder.java:101
            float scrollFriction = ViewConfiguration.getScrollFriction(); long uptimeMillis = SystemClock.uptimeMillis();
            run("DeviceJsonBuilder.java:101", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, MotionEvent.axisFromString("") + 4, true, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 279, "", 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:101 " + t); }
        try { // DeviceJsonBuilder.java:119
            
            run("DeviceJsonBuilder.java:119", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 25 - (ViewConfiguration.getTouchSlop() >> 8), true, 269 - View.getDefaultSize(0, 0), "", 7 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:119 " + t); }
        try { // DeviceJsonBuilder.java:119
            
            run("DeviceJsonBuilder.java:119", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "unscramble", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 36 - Color.argb(0, 0, 0, 0), false, Color.argb(0, 0, 0, 0) + 259, "", 30 + TextUtils.getOffsetBefore("", 0));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:119 " + t); }
        try { // DeviceJsonBuilder.java:52
            
            run("DeviceJsonBuilder.java:52", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", AndroidCharacter.getMirror('0') + 119);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:52 " + t); }
        try { // DeviceJsonBuilder.java:64
            
            run("DeviceJsonBuilder.java:64", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 181);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:64 " + t); }
        try { // DeviceJsonBuilder.java:95
            
            run("DeviceJsonBuilder.java:95", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 29567);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:95 " + t); }
        try { // DeviceJsonBuilder.java:98
            
            run("DeviceJsonBuilder.java:98", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 34129 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:98 " + t); }
        try { // DeviceJsonBuilder.java:109
            
            run("DeviceJsonBuilder.java:109", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 55511);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:109 " + t); }
        try { // DeviceJsonBuilder.java:114
            
            run("DeviceJsonBuilder.java:114", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 42131);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:114 " + t); }
        try { // DeviceJsonBuilder.java:116
            
            run("DeviceJsonBuilder.java:116", "com.ironsource.adqualitysdk.sdk.bridge.DeviceJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 37987);
        } catch (Throwable t) { failures.add("ARGS DeviceJsonBuilder.java:116 " + t); }
        try { // DeviceState.java:24
            long threadTime = SystemClock.currentThreadTimeMillis();
            run("DeviceState.java:24", "com.ironsource.adqualitysdk.sdk.bridge.DeviceState", "decode", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)))), (android.os.Process.myTid() >> 22) + 1654479554, MotionEvent.axisFromString("") - 9, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2059273381, (byte) ((byte) (83 - Color.alpha(0))));
        } catch (Throwable t) { failures.add("ARGS DeviceState.java:24 " + t); }
        try { // DeviceInfoCollector.java:82
            
            run("DeviceInfoCollector.java:82", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (-16752504 / Color.rgb(0, 1, 1))), "\0\0\0\0", "", "", TextUtils.getOffsetAfter("", 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:82 " + t); }
        try { // DeviceInfoCollector.java:84
            
            run("DeviceInfoCollector.java:84", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (-16752504 - Color.rgb(0, 0, 0))), "\0\0\0\0", "", "", TextUtils.getOffsetAfter("", 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:84 " + t); }
        try { // DeviceInfoCollector.java:151
            
            run("DeviceInfoCollector.java:151", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26487)), "\0\0\0\0", "", "", 1432285771 - KeyEvent.normalizeMetaState(0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:151 " + t); }
        try { // DeviceInfoCollector.java:185
            
            run("DeviceInfoCollector.java:185", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (26487 - (ViewConfiguration.getFadingEdgeLength() >> 16))), "\0\0\0\0", "", "", View.resolveSize(0, 0) + 1432285771);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:185 " + t); }
        try { // DeviceInfoCollector.java:260
            
            run("DeviceInfoCollector.java:260", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (KeyEvent.getMaxKeyCode() >> 16)), "\0\0\0\0", "", "", Color.argb(0, 0, 0, 0) + 47758853);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:260 " + t); }
        try { // DeviceInfoCollector.java:264
            
            run("DeviceInfoCollector.java:264", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) View.resolveSize(0, 0)), "\0\0\0\0", "", "", Color.blue(0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:264 " + t); }
        try { // DeviceInfoCollector.java:281
            
            run("DeviceInfoCollector.java:281", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) View.combineMeasuredStates(0, 0)), "\0\0\0\0", "", "", android.os.Process.getGidForName("") + 47758854);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:281 " + t); }
        try { // DeviceInfoCollector.java:285
            float scrollFriction = ViewConfiguration.getScrollFriction();
            run("DeviceInfoCollector.java:285", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (50133 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))), "\0\0\0\0", "", "", ViewConfiguration.getLongPressTimeout() >> 16);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:285 " + t); }
        try { // DeviceInfoCollector.java:333
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            run("DeviceInfoCollector.java:333", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (26488 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))), "\0\0\0\0", "", "", TextUtils.indexOf("", '0', 0) + 1432285772);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:333 " + t); }
        try { // DeviceInfoCollector.java:339
            char tagSeed = (char) (ViewConfiguration.getTapTimeout() >> 16); long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            run("DeviceInfoCollector.java:339", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (tagSeed), "\0\0\0\0", "", "", 47758854 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:339 " + t); }
        try { // DeviceInfoCollector.java:357
            char serviceSeed = (char) TextUtils.getTrimmedLength(""); long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            run("DeviceInfoCollector.java:357", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (serviceSeed), "\0\0\0\0", "", "", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:357 " + t); }
        try { // DeviceInfoCollector.java:365
            char availSeed = (char) (Color.green(0) + 25908); long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            run("DeviceInfoCollector.java:365", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (availSeed), "\0\0\0\0", "", "", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:365 " + t); }
        try { // DeviceInfoCollector.java:371
            
            run("DeviceInfoCollector.java:371", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 29465)), "\0\0\0\0", "", "", TextUtils.indexOf("", "", 0, 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:371 " + t); }
        try { // DeviceInfoCollector.java:391
            
            run("DeviceInfoCollector.java:391", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (TextUtils.lastIndexOf("", '0', 0) + 1)), "\0\0\0\0", "", "", (KeyEvent.getMaxKeyCode() >> 16) + 47758853);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:391 " + t); }
        try { // DeviceInfoCollector.java:395
            
            run("DeviceInfoCollector.java:395", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (ExpandableListView.getPackedPositionChild(0L) + 11900)), "\0\0\0\0", "", "", TextUtils.indexOf("", ""));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:395 " + t); }
        try { // DeviceInfoCollector.java:427
            
            run("DeviceInfoCollector.java:427", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (43441 - View.MeasureSpec.getMode(0))), "\0\0\0\0", "", "", ViewConfiguration.getKeyRepeatDelay() >> 16);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:427 " + t); }
        try { // DeviceInfoCollector.java:430
            
            run("DeviceInfoCollector.java:430", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "\0\0\0\0", "", "", android.os.Process.getGidForName("") + 47758854);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:430 " + t); }
        try { // DeviceInfoCollector.java:487
            
            run("DeviceInfoCollector.java:487", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (TextUtils.lastIndexOf("", '0') + 11493)), "\0\0\0\0", "", "", ViewConfiguration.getMaximumFlingVelocity() >> 16);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:487 " + t); }
        try { // DeviceInfoCollector.java:504
            
            run("DeviceInfoCollector.java:504", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (21070 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))), "\0\0\0\0", "", "", ImageFormat.getBitsPerPixel(0) + 1);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:504 " + t); }
        try { // DeviceInfoCollector.java:524
            
            run("DeviceInfoCollector.java:524", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "\0\0\0\0", "", "", (ViewConfiguration.getWindowTouchSlop() >> 8) + 47758853);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:524 " + t); }
        try { // DeviceInfoCollector.java:551
            long elapsedRealtime = SystemClock.elapsedRealtime(); float complexToFloat = TypedValue.complexToFloat(0);
            run("DeviceInfoCollector.java:551", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (18196 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))), "\0\0\0\0", "", "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:551 " + t); }
        try { // DeviceInfoCollector.java:570
            float complexToFloat = TypedValue.complexToFloat(0);
            run("DeviceInfoCollector.java:570", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), "\0\0\0\0", "", "", (ViewConfiguration.getEdgeSlop() >> 16) + 47758853);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:570 " + t); }
        try { // DeviceInfoCollector.java:573
            
            run("DeviceInfoCollector.java:573", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (38743 - Color.alpha(0))), "\0\0\0\0", "", "", 752057918 - Color.red(0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:573 " + t); }
        try { // DeviceInfoCollector.java:593
            
            run("DeviceInfoCollector.java:593", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) TextUtils.indexOf("", "")), "\0\0\0\0", "", "", -1411596130 - Drawable.resolveOpacity(0, 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:593 " + t); }
        try { // DeviceInfoCollector.java:596
            
            run("DeviceInfoCollector.java:596", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) Color.green(0)), "\0\0\0\0", "", "", -1411596130 - (ViewConfiguration.getTouchSlop() >> 8));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:596 " + t); }
        try { // DeviceInfoCollector.java:606
            float scrollFriction = ViewConfiguration.getScrollFriction();
            run("DeviceInfoCollector.java:606", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (31447 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))), "\0\0\0\0", "", "", (ViewConfiguration.getWindowTouchSlop() >> 8) - 486017484);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:606 " + t); }
        try { // DeviceInfoCollector.java:617
            char levelSeed = (char) (31446 - (ViewConfiguration.getScrollBarSize() >> 8)); long elapsedRealtime = SystemClock.elapsedRealtime();
            run("DeviceInfoCollector.java:617", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (levelSeed), "\0\0\0\0", "", "", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 486017485);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:617 " + t); }
        try { // DeviceInfoCollector.java:645
            
            run("DeviceInfoCollector.java:645", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (ViewConfiguration.getPressedStateDuration() >> 16)), "\0\0\0\0", "", "", TextUtils.lastIndexOf("", '0') + 47758854);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:645 " + t); }
        try { // DeviceInfoCollector.java:135
            
            run("DeviceInfoCollector.java:135", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) Drawable.resolveOpacity(0, 0)), ViewConfiguration.getWindowTouchSlop() >> 8, Color.rgb(0, 0, 0) + 16777217);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:135 " + t); }
        try { // DeviceInfoCollector.java:183
            
            run("DeviceInfoCollector.java:183", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (android.os.Process.myTid() >> 22)), TextUtils.lastIndexOf("", '0') + 1, View.resolveSize(0, 0) + 1);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:183 " + t); }
        try { // DeviceInfoCollector.java:244
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout(); float length = PointF.length(0.0F, 0.0F); float scrollFriction = ViewConfiguration.getScrollFriction();
            run("DeviceInfoCollector.java:244", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (8355 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:244 " + t); }
        try { // DeviceInfoCollector.java:330
            
            run("DeviceInfoCollector.java:330", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) KeyEvent.normalizeMetaState(0)), View.resolveSize(0, 0), 1 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:330 " + t); }
        try { // DeviceInfoCollector.java:342
            
            run("DeviceInfoCollector.java:342", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) Color.red(0)), ImageFormat.getBitsPerPixel(0) + 8, 25 - KeyEvent.getDeadChar(0, 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:342 " + t); }
        try { // DeviceInfoCollector.java:368
            
            run("DeviceInfoCollector.java:368", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) View.resolveSize(0, 0)), 32 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:368 " + t); }
        try { // DeviceInfoCollector.java:382
            
            run("DeviceInfoCollector.java:382", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (TextUtils.indexOf("", '\u0012') + 40454)), ExpandableListView.getPackedPositionChild(1L) * 3, 2 - ViewConfiguration.getDoubleTapTimeout() / 20);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:382 " + t); }
        try { // DeviceInfoCollector.java:387
            
            run("DeviceInfoCollector.java:387", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (TextUtils.indexOf("", '0') + 40454)), 35 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:387 " + t); }
        try { // DeviceInfoCollector.java:426
            char rateSeed = (char) TextUtils.getOffsetBefore("", 0); int rateStart = 40 - TextUtils.indexOf("", ""); long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            run("DeviceInfoCollector.java:426", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (rateSeed), rateStart, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:426 " + t); }
        try { // DeviceInfoCollector.java:436
            char messageSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 48133); int messageStart = 44 - Color.alpha(0); float scrollFriction = ViewConfiguration.getScrollFriction();
            run("DeviceInfoCollector.java:436", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (messageSeed), messageStart, 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:436 " + t); }
        try { // DeviceInfoCollector.java:468
            float minVolume = AudioTrack.getMinVolume(); char connectivitySeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1); int connectivityStart = 79 - (ViewConfiguration.getScrollBarSize() >> 8); long uptime = SystemClock.uptimeMillis();
            run("DeviceInfoCollector.java:468", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (connectivitySeed), connectivityStart, 13 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:468 " + t); }
        try { // DeviceInfoCollector.java:472
            char telephonySeed = (char) Color.argb(0, 0, 0, 0); long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            run("DeviceInfoCollector.java:472", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (telephonySeed), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 91, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:472 " + t); }
        try { // DeviceInfoCollector.java:477
            
            run("DeviceInfoCollector.java:477", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.MeasureSpec.getMode(0) + 96, (byte) KeyEvent.getModifierMetaStateMask() + 5);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:477 " + t); }
        try { // DeviceInfoCollector.java:485
            float length = PointF.length(0.0F, 0.0F);
            run("DeviceInfoCollector.java:485", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62667)), AndroidCharacter.getMirror('0') + 52, 5 - Color.blue(0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:485 " + t); }
        try { // DeviceInfoCollector.java:490
            
            run("DeviceInfoCollector.java:490", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((ViewConfiguration.getTouchSlop() >> 8) + 38242)), TextUtils.getTrimmedLength("") + 105, (android.os.Process.myPid() >> 22) + 5);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:490 " + t); }
        try { // DeviceInfoCollector.java:493
            
            run("DeviceInfoCollector.java:493", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (-1 - android.os.Process.getGidForName(""))), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:493 " + t); }
        try { // DeviceInfoCollector.java:496
            
            run("DeviceInfoCollector.java:496", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (-1 - TextUtils.indexOf("", '0', 0))), 114 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:496 " + t); }
        try { // DeviceInfoCollector.java:501
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            run("DeviceInfoCollector.java:501", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (61812 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 118, 4 - Gravity.getAbsoluteGravity(0, 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:501 " + t); }
        try { // DeviceInfoCollector.java:513
            char simOperatorSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46241); float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            run("DeviceInfoCollector.java:513", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (simOperatorSeed), 122 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:513 " + t); }
        try { // DeviceInfoCollector.java:518
            char simNameSeed = (char) (-1 - TextUtils.indexOf("", '0', 0)); int simNameStart = ImageFormat.getBitsPerPixel(0) + 127; long simUptime = SystemClock.uptimeMillis();
            run("DeviceInfoCollector.java:518", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (simNameSeed), simNameStart, (simUptime < 0L ? -1 : simUptime == 0L ? 0 : 1) + 3);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:518 " + t); }
        try { // DeviceInfoCollector.java:527
            
            run("DeviceInfoCollector.java:527", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (TextUtils.indexOf("", '0', 0, 0) + 1)), TextUtils.getOffsetAfter("", 0) + 130, Color.red(0) + 33);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:527 " + t); }
        try { // DeviceInfoCollector.java:543
            
            run("DeviceInfoCollector.java:543", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65287)), 163 - (ViewConfiguration.getLongPressTimeout() >> 16), 36 - (ViewConfiguration.getTapTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:543 " + t); }
        try { // DeviceInfoCollector.java:555
            
            run("DeviceInfoCollector.java:555", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (-1 - ExpandableListView.getPackedPositionChild(0L))), TextUtils.indexOf("", '0', 0) + 200, Color.argb(0, 0, 0, 0) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:555 " + t); }
        try { // DeviceInfoCollector.java:559
            
            run("DeviceInfoCollector.java:559", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((ViewConfiguration.getTouchSlop() >> 8) + 56969)), 203 - (ViewConfiguration.getWindowTouchSlop() >> 8), 4 - (android.os.Process.myPid() >> 22));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:559 " + t); }
        try { // DeviceInfoCollector.java:563
            float length = PointF.length(0.0F, 0.0F);
            run("DeviceInfoCollector.java:563", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 207, TextUtils.getTrimmedLength("") + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:563 " + t); }
        try { // DeviceInfoCollector.java:601
            char directSeed = (char) (31295 - Color.blue(0)); float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            run("DeviceInfoCollector.java:601", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (directSeed), 211 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), -16777212 - Color.rgb(0, 0, 0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:601 " + t); }
        try { // DeviceInfoCollector.java:629
            float complexToFloat = TypedValue.complexToFloat(0);
            run("DeviceInfoCollector.java:629", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12175)), 215 - Color.green(0), 4 - MotionEvent.axisFromString(""));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:629 " + t); }
        try { // DeviceInfoCollector.java:637
            
            run("DeviceInfoCollector.java:637", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12175)), TextUtils.indexOf("", "", 0) + 215, 5 - View.MeasureSpec.getMode(0));
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:637 " + t); }
        try { // DeviceInfoCollector.java:642
            float complexToFloat = TypedValue.complexToFloat(0); char percentSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0)); float percentComplexToFloat = TypedValue.complexToFloat(0);
            run("DeviceInfoCollector.java:642", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) (percentSeed), 220 - (percentComplexToFloat > 0.0F ? 1 : percentComplexToFloat == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 4);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:642 " + t); }
        try { // DeviceInfoCollector.java:650
            
            run("DeviceInfoCollector.java:650", "com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector", "decryptKey", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33450)), 224 - TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 37);
        } catch (Throwable t) { failures.add("ARGS DeviceInfoCollector.java:650 " + t); }
        try { // SessionJsonBuilder.java:26
            
            run("SessionJsonBuilder.java:26", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 46522 - TextUtils.indexOf("", '\u0011'));
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:26 " + t); }
        try { // SessionJsonBuilder.java:27
            
            run("SessionJsonBuilder.java:27", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", 46522 - TextUtils.indexOf("", '0'));
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:27 " + t); }
        try { // SessionJsonBuilder.java:30
            
            run("SessionJsonBuilder.java:30", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", MotionEvent.axisFromString("") + 20048);
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:30 " + t); }
        try { // SessionJsonBuilder.java:32
            
            run("SessionJsonBuilder.java:32", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 50459);
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:32 " + t); }
        try { // SessionJsonBuilder.java:37
            
            run("SessionJsonBuilder.java:37", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", TextUtils.indexOf("", "", 0) + 52189);
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:37 " + t); }
        try { // SessionJsonBuilder.java:38
            
            run("SessionJsonBuilder.java:38", "com.ironsource.adqualitysdk.sdk.bridge.SessionJsonBuilder", "decode", new Class<?>[]{String.class, int.class}, "", TextUtils.indexOf("", '0', 0, 0) + 16932);
        } catch (Throwable t) { failures.add("ARGS SessionJsonBuilder.java:38 " + t); }
        try { // MediationRevenueReporter.java:71
            
            run("MediationRevenueReporter.java:71", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (((android.os.Process.getThreadPriority(0) + 20) >> 6) + 8845)), ExpandableListView.getPackedPositionChild(0L) + 1, (android.os.Process.myTid() >> 22) + 32);
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:71 " + t); }
        try { // MediationRevenueReporter.java:79
            
            run("MediationRevenueReporter.java:79", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (((ViewConfiguration.getFadingEdgeLength() >> 16) + 8845))), KeyEvent.normalizeMetaState(0), 32 - TextUtils.indexOf("", "", 0, 0));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:79 " + t); }
        try { // MediationRevenueReporter.java:79
            float length = PointF.length(0.0F, 0.0F);
            run("MediationRevenueReporter.java:79", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (42836 - TextUtils.lastIndexOf("", '0', 0))), 32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 62 - Color.argb(0, 0, 0, 0));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:79 " + t); }
        try { // MediationRevenueReporter.java:89
            float scrollFriction = ViewConfiguration.getScrollFriction();
            run("MediationRevenueReporter.java:89", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (8846 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))), ViewConfiguration.getWindowTouchSlop() >> 8, 32 - Color.argb(0, 0, 0, 0));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:89 " + t); }
        try { // MediationRevenueReporter.java:154
            
            run("MediationRevenueReporter.java:154", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (4990 - (ViewConfiguration.getTapTimeout() >> 16))), 94 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - (android.os.Process.myPid() >> 22));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:154 " + t); }
        try { // MediationRevenueReporter.java:154
            
            run("MediationRevenueReporter.java:154", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (22542 % (ViewConfiguration.getTapTimeout() - 81))), (ViewConfiguration.getScrollDefaultDelay() + 45) * 107, 5 % (android.os.Process.myPid() / 20));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:154 " + t); }
        try { // MediationRevenueReporter.java:157
            
            run("MediationRevenueReporter.java:157", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (48939 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 99, (KeyEvent.normalizeMetaState(0) + 14) - 7);
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:157 " + t); }
        try { // MediationRevenueReporter.java:165
            char keyChar = (char) TextUtils.indexOf("", ""); long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            run("MediationRevenueReporter.java:165", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) (keyChar), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 105, ImageFormat.getBitsPerPixel(0) + 7);
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:165 " + t); }
        try { // MediationRevenueReporter.java:175
            char keyChar = (char) Color.blue(0); int offset = 112 - TextUtils.indexOf("", "", 0); long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            run("MediationRevenueReporter.java:175", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) (keyChar), offset, 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:175 " + t); }
        try { // MediationRevenueReporter.java:180
            
            run("MediationRevenueReporter.java:180", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (41069 >> TextUtils.lastIndexOf("", '}', 1))), Gravity.getAbsoluteGravity(1, 0) * 34, (ViewConfiguration.getMaximumFlingVelocity() << 75) + 2);
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:180 " + t); }
        try { // MediationRevenueReporter.java:180
            
            run("MediationRevenueReporter.java:180", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringA", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (TextUtils.lastIndexOf("", '0', 0) + 41069)), 120 - Gravity.getAbsoluteGravity(0, 0), 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:180 " + t); }
        try { // MediationRevenueReporter.java:71
            
            run("MediationRevenueReporter.java:71", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringB", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, (ViewConfiguration.getTapTimeout() >> 16) + 67, false, 181 - MotionEvent.axisFromString(""), "", 9 - TextUtils.getCapsMode("", 0, 0));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:71 " + t); }
        try { // MediationRevenueReporter.java:89
            
            run("MediationRevenueReporter.java:89", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringB", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 107 - android.os.Process.getGidForName(""), false, (android.os.Process.myTid() >> 22) + 182, "", 102 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:89 " + t); }
        try { // MediationRevenueReporter.java:169
            float maxVolume = AudioTrack.getMaxVolume();
            run("MediationRevenueReporter.java:169", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringB", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 10 + TextUtils.getOffsetBefore("", 0), true, 197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "", 2 - TextUtils.indexOf("", '0', 0, 0));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:169 " + t); }
        try { // MediationRevenueReporter.java:183
            
            run("MediationRevenueReporter.java:183", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringB", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false, MotionEvent.axisFromString("") + 192, "", 3 - (KeyEvent.getMaxKeyCode() >> 16));
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:183 " + t); }
        try { // MediationRevenueReporter.java:190
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F); int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5; int offset = 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16); float length = PointF.length(0.0F, 0.0F);
            run("MediationRevenueReporter.java:190", "com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter", "decodeStringB", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, nameLength, true, offset, "", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2);
        } catch (Throwable t) { failures.add("ARGS MediationRevenueReporter.java:190 " + t); }
        try { // RevenueTask.java:27
            
            run("RevenueTask.java:27", "com.ironsource.adqualitysdk.sdk.bridge.RevenueTask", "decodeStringC", new Class<?>[]{int[].class, int.class}, new int[]{}, 20 - TextUtils.lastIndexOf("", '0', 0, 0));
        } catch (Throwable t) { failures.add("ARGS RevenueTask.java:27 " + t); }
        try { // StopTask.java:28
            
            run("StopTask.java:28", "com.ironsource.adqualitysdk.sdk.bridge.StopTask", "decodeStringD", new Class<?>[]{String.class, int.class}, "", 24 - TextUtils.indexOf("", "", 0));
        } catch (Throwable t) { failures.add("ARGS StopTask.java:28 " + t); }
        try { // TimeSource.java:42
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            run("TimeSource.java:42", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:42 " + t); }
        try { // TimeSource.java:43
            
            run("TimeSource.java:43", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 26 - View.getDefaultSize(0, 0));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:43 " + t); }
        try { // TimeSource.java:84
            float complexToFloat = TypedValue.complexToFloat(0);
            run("TimeSource.java:84", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20);
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:84 " + t); }
        try { // TimeSource.java:87
            
            run("TimeSource.java:87", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, KeyEvent.normalizeMetaState(0) + 34);
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:87 " + t); }
        try { // TimeSource.java:88
            
            run("TimeSource.java:88", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:88 " + t); }
        try { // TimeSource.java:93
            
            run("TimeSource.java:93", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 5 - (ViewConfiguration.getLongPressTimeout() >> 16));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:93 " + t); }
        try { // TimeSource.java:98
            
            run("TimeSource.java:98", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 5 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:98 " + t); }
        try { // TimeSource.java:104
            
            run("TimeSource.java:104", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 14 - KeyEvent.getDeadChar(0, 0));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:104 " + t); }
        try { // TimeSource.java:105
            float scrollFriction = ViewConfiguration.getScrollFriction();
            run("TimeSource.java:105", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22);
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:105 " + t); }
        try { // TimeSource.java:115
            
            run("TimeSource.java:115", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, TextUtils.indexOf("", "", 0, 0) + 14);
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:115 " + t); }
        try { // TimeSource.java:116
            
            run("TimeSource.java:116", "com.ironsource.adqualitysdk.sdk.bridge.TimeSource", "decode", new Class<?>[]{int[].class, int.class}, new int[]{}, 27 - Color.red(0));
        } catch (Throwable t) { failures.add("ARGS TimeSource.java:116 " + t); }
        try { // Logger.java:16
            
            run("Logger.java:16", "com.ironsource.adqualitysdk.sdk.bridge.Logger", "decode", new Class<?>[]{String.class, int.class, int[].class, String.class}, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "");
        } catch (Throwable t) { failures.add("ARGS Logger.java:16 " + t); }
        try { // Logger.java:66
            
            run("Logger.java:66", "com.ironsource.adqualitysdk.sdk.bridge.Logger", "decode", new Class<?>[]{String.class, int.class, int[].class, String.class}, null, TextUtils.getOffsetBefore("", 0) + 127, null, "");
        } catch (Throwable t) { failures.add("ARGS Logger.java:66 " + t); }
        try { // TouchOverlayManager.java:227
            
            run("TouchOverlayManager.java:227", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (-1 - android.os.Process.getGidForName(""))), ViewConfiguration.getTouchSlop() >> 8, TextUtils.lastIndexOf("", '0', 0) + 27);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:227 " + t); }
        try { // TouchOverlayManager.java:229
            
            run("TouchOverlayManager.java:229", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getPressedStateDuration() >> 16) + 26, View.MeasureSpec.getSize(0) + 49);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:229 " + t); }
        try { // TouchOverlayManager.java:232
            
            run("TouchOverlayManager.java:232", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (Gravity.getAbsoluteGravity(0, 0) + 16182)), 74 - MotionEvent.axisFromString(""), Gravity.getAbsoluteGravity(0, 0) + 2);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:232 " + t); }
        try { // TouchOverlayManager.java:235
            
            run("TouchOverlayManager.java:235", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (View.resolveSizeAndState(0, 0, 0) + 47133)), Color.argb(0, 0, 0, 0) + 77, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:235 " + t); }
        try { // TouchOverlayManager.java:240
            
            run("TouchOverlayManager.java:240", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) Color.blue(0)), TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionChild(0L) + 27);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:240 " + t); }
        try { // TouchOverlayManager.java:242
            
            run("TouchOverlayManager.java:242", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeXor", new Class<?>[]{char.class, int.class, int.class}, (char) ((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), TextUtils.getTrimmedLength("") + 78, 16 - (android.os.Process.myPid() >> 22));
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:242 " + t); }
        try { // TouchOverlayManager.java:263
            
            run("TouchOverlayManager.java:263", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeShifted", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 25 - TextUtils.lastIndexOf("", '0', 0), false, Color.green(0) + 277, "", Gravity.getAbsoluteGravity(0, 0) + 4);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:263 " + t); }
        try { // TouchOverlayManager.java:266
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            run("TouchOverlayManager.java:266", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeShifted", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 32 - ExpandableListView.getPackedPositionType(0L), true, 270 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:266 " + t); }
        try { // TouchOverlayManager.java:284
            
            run("TouchOverlayManager.java:284", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeShifted", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, -16777190 - Color.rgb(0, 0, 0), false, (KeyEvent.getMaxKeyCode() >> 16) + 277, "", 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:284 " + t); }
        try { // TouchOverlayManager.java:287
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            run("TouchOverlayManager.java:287", "com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager", "decodeShifted", new Class<?>[]{int.class, boolean.class, int.class, String.class, int.class}, 52 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false, 271 - (android.os.Process.myTid() >> 22), "", TextUtils.lastIndexOf("", '0', 0) + 18);
        } catch (Throwable t) { failures.add("ARGS TouchOverlayManager.java:287 " + t); }
        try { // OverlayLayoutListener.java:38
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            run("OverlayLayoutListener.java:38", "com.ironsource.adqualitysdk.sdk.bridge.OverlayLayoutListener", "decodeChained", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52)), 1418765957 - (ViewConfiguration.getWindowTouchSlop() >> 8), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1, Color.alpha(0) + 2145485007, (byte) ((byte) (-26 - TextUtils.lastIndexOf("", '0', 0))));
        } catch (Throwable t) { failures.add("ARGS OverlayLayoutListener.java:38 " + t); }
        try { // OverlayLayoutListener.java:46
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis(); float complexToFloat = TypedValue.complexToFloat(0); long elapsedRealtime = SystemClock.elapsedRealtime();
            run("OverlayLayoutListener.java:46", "com.ironsource.adqualitysdk.sdk.bridge.OverlayLayoutListener", "decodeChained", new Class<?>[]{short.class, int.class, int.class, int.class, byte.class}, (short) ((short) (-8 - MotionEvent.axisFromString(""))), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1418765955, -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2145485032, (byte) ((byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20)));
        } catch (Throwable t) { failures.add("ARGS OverlayLayoutListener.java:46 " + t); }
        try { // ActivityTracker.java:100
            
            run("ActivityTracker.java:100", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{int[].class, int.class}, new int[]{}, 8 - Drawable.resolveOpacity(0, 0));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:100 " + t); }
        try { // ActivityTracker.java:346
            
            run("ActivityTracker.java:346", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 61607)), "\0\0\0\0", "", "", View.MeasureSpec.makeMeasureSpec(0, 0));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:346 " + t); }
        try { // ActivityTracker.java:349
            
            run("ActivityTracker.java:349", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (38913 - MotionEvent.axisFromString(""))), "\0\0\0\0", "", "", (byte) KeyEvent.getModifierMetaStateMask() + 1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:349 " + t); }
        try { // ActivityTracker.java:371
            long elapsedRealtime = SystemClock.elapsedRealtime();
            run("ActivityTracker.java:371", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (61607 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))), "\0\0\0\0", "", "", View.MeasureSpec.getMode(0));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:371 " + t); }
        try { // ActivityTracker.java:375
            
            run("ActivityTracker.java:375", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "\0\0\0\0", "", "", Color.alpha(0) + 112307467);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:375 " + t); }
        try { // ActivityTracker.java:397
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0); float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            run("ActivityTracker.java:397", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61606)), "\0\0\0\0", "", "", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:397 " + t); }
        try { // ActivityTracker.java:404
            char mask = (char) (28631 - TextUtils.getOffsetBefore("", 0)); long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            run("ActivityTracker.java:404", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (mask), "\0\0\0\0", "", "", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:404 " + t); }
        try { // ActivityTracker.java:424
            
            run("ActivityTracker.java:424", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (23337 - (KeyEvent.getMaxKeyCode() >> 16))), "\0\0\0\0", "", "", -1743254294 - (ViewConfiguration.getTouchSlop() >> 8));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:424 " + t); }
        try { // ActivityTracker.java:437
            char mask = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 61606); float length = PointF.length(0.0F, 0.0F);
            run("ActivityTracker.java:437", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) (mask), "\0\0\0\0", "", "", length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:437 " + t); }
        try { // ActivityTracker.java:440
            
            run("ActivityTracker.java:440", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (47485 - ExpandableListView.getPackedPositionChild(0L))), "\0\0\0\0", "", "", android.os.Process.getGidForName("") + 1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:440 " + t); }
        try { // ActivityTracker.java:457
            
            run("ActivityTracker.java:457", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (23337 - (ViewConfiguration.getFadingEdgeLength() >> 16))), "\0\0\0\0", "", "", -1743254246 - AndroidCharacter.getMirror('0'));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:457 " + t); }
        try { // ActivityTracker.java:471
            
            run("ActivityTracker.java:471", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (61606 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))), "\0\0\0\0", "", "", View.MeasureSpec.getSize(0));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:471 " + t); }
        try { // ActivityTracker.java:475
            
            run("ActivityTracker.java:475", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (34276 - (ViewConfiguration.getTouchSlop() >> 8))), "\0\0\0\0", "", "", (byte) KeyEvent.getModifierMetaStateMask() + 1);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:475 " + t); }
        try { // ActivityTracker.java:499
            
            run("ActivityTracker.java:499", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (61605 - (byte) KeyEvent.getModifierMetaStateMask())), "\0\0\0\0", "", "", ViewConfiguration.getEdgeSlop() >> 16);
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:499 " + t); }
        try { // ActivityTracker.java:505
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            run("ActivityTracker.java:505", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)), "\0\0\0\0", "", "", KeyEvent.keyCodeFromString(""));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:505 " + t); }
        try { // ActivityTracker.java:533
            
            run("ActivityTracker.java:533", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (61606 - View.combineMeasuredStates(0, 0))), "\0\0\0\0", "", "", -1 - TextUtils.lastIndexOf("", '0', 0));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:533 " + t); }
        try { // ActivityTracker.java:536
            
            run("ActivityTracker.java:536", "com.ironsource.adqualitysdk.sdk.internal.ActivityTracker", "decryptString", new Class<?>[]{char.class, String.class, String.class, String.class, int.class}, (char) ((char) (TextUtils.indexOf("", "") + 18045)), "\0\0\0\0", "", "", -1 - ExpandableListView.getPackedPositionChild(0L));
        } catch (Throwable t) { failures.add("ARGS ActivityTracker.java:536 " + t); }

        System.out.println("D1 ok=" + ok + " failures=" + failures.size());
        for (String f : failures) System.out.println("D1 FAIL " + f);
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
