/*
 * Builds a JSON object describing the device and the SDK's current state for one DeviceState.
 * buildDeviceJson starts from the caller's object or a new one, always writes the state's label,
 * and writes the URL only when it is non-empty. When details are requested it adds the timestamp,
 * state flags, token, timezone, SDK version, model and OS data, then passes the same object to
 * PermissionChecker and DeviceInfoCollector for permission, wifi, network, battery, traffic,
 * memory and screen entries, and finally the state's extras. Keys come from two private string
 * routines that lock on static scratch state shared with other classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceJsonBuilder {
    // Opaque control-flow counters; they do not affect the result.
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Mixed into every output char by decode; each class holds its own value, so identical decode
     * arguments give different strings in another class.
     */
    private static long xorKey = 9129661839050511924L;
    /**
     * Used only in the detailed branch, for the permission, wifi, network and memory lookups.
     */
    private Context context;
    private DeviceState deviceState;
    /**
     * Written to the JSON only when positive, so zero or a negative value means no timestamp
     * entry.
     */
    private long timestamp;

    public DeviceJsonBuilder(Context context, DeviceState deviceState, long timestamp) {
        this.context = context;
        this.deviceState = deviceState;
        this.timestamp = timestamp;
        // The ContextInitializer is built for its constructor's effect only; no reference to it is
        // kept.
        new ContextInitializer(context);
    }

    /**
     * reportFlag is written only when includeDetails is true, and detailedNetwork only reaches
     * putNetworkInfo. A JSONException from any put outside the extras block propagates to the
     * caller, leaving the object partly filled.
     */
    public JSONObject buildDeviceJson(JSONObject json, boolean reportFlag, boolean includeDetails, boolean detailedNetwork) throws JSONException {
        int i = 2 % 2;
        // A null input is replaced by a fresh object from the bridge factory, so callers may pass
        // null to get a new result.
        if (json == null) {
            json = IronSourceNetworkBridge.jsonObjectInit();
            int i2 = flowCounter + 35;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        // Every later put goes into the object returned here, which is also the method's result.
        JSONObject ensureObject = JsonUtils.ensureObject(json);
        ensureObject.put(decode("", AndroidCharacter.getMirror('0') + 119).intern(), this.deviceState.getLabel());
        String url = this.deviceState.getUrl();
        // TextUtils.isEmpty is true for both null and "", so neither case adds a URL entry.
        if (!TextUtils.isEmpty(url)) {
            int i3 = flowState + 101;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            // TextUtils.lastIndexOf("", '0') is -1, so the length is 3 - (-1) = 4, and
            // getPackedPositionType(0L) is 0, giving an offset of 274. For any key repeat timeout
            // under 65536 ms the shift yields 0, so the rotation is 4.
            ensureObject.put(unscramble(3 - TextUtils.lastIndexOf("", '0'), false,
                    274 - ExpandableListView.getPackedPositionType(0L), "",
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(), url);
        }
        // Without details the result holds only the label and, when present, the URL.
        if (includeDetails) {
            if (this.timestamp > 0) {
                ensureObject.put(decode("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 181).intern(), this.timestamp);
            }
            float minVolume = AudioTrack.getMinVolume();
            // The nested conditional maps the minimum volume to -1, 0 or 1, so the length is 4 to
            // 6; for a minimum of 0.0 it is 5.
            ensureObject.put(unscramble((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, true,
                    ImageFormat.getBitsPerPixel(0) + 273, "",
                    4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), this.deviceState.isLoaded());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Same sign mapping: a positive global-action timeout gives 1 + 2 = 3.
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 273;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ensureObject.put(unscramble(length, false, offset, "",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern(), this.deviceState.getDeviceIdType());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ensureObject.put(unscramble(4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), true,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 273, "",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern(), this.deviceState.getToken());
            float complexToFloat = TypedValue.complexToFloat(0);
            ensureObject.put(unscramble(2 - KeyEvent.getDeadChar(0, 0), false,
                    274 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                    1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), this.deviceState.isEnabled());
            // The raw offset is in milliseconds and excludes daylight saving, so dividing by
            // 3,600,000 gives hours as a double: -18,000,000 becomes -5.0 and 19,800,000 becomes
            // 5.5.
            ensureObject.put(unscramble(1 - TextUtils.lastIndexOf("", '0'), true, 284 - MotionEvent.axisFromString(""),
                    "", 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                    ((double) Calendar.getInstance().getTimeZone().getRawOffset()) / 3600000.0d);
            ensureObject.put(unscramble(5 - (ViewConfiguration.getPressedStateDuration() >> 16), false,
                    271 - View.MeasureSpec.getMode(0), "", TextUtils.indexOf("", '0') + 3).intern(),
                    IronSourceAdQuality.getSDKVersion());
            ensureObject.put(unscramble(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 282, "",
                    1 - TextUtils.indexOf("", "")).intern(), PermissionChecker.getGrantedPermissions());
            ensureObject.put(unscramble(4 - TextUtils.lastIndexOf("", '0', 0), false, Drawable.resolveOpacity(0, 0) + 271,
                    "", 5 - TextUtils.indexOf("", "")).intern(), Build.MODEL);
            ensureObject.put(decode("", 29567).intern(), Build.MANUFACTURER);
            ensureObject.put(unscramble(8 - (ViewConfiguration.getTouchSlop() >> 8), false, 274 - Drawable.resolveOpacity(0, 0),
                    "", (android.os.Process.myPid() >> 22) + 5).intern(),
                    decode("", 34129 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            ensureObject.put(unscramble(MotionEvent.axisFromString("") + 4, true,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 279, "",
                    4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), DeviceInfoCollector.getOsVersion());
            // Each helper below writes into the same object. JSONObject.put replaces existing
            // keys, so if a helper uses a key already set above, the helper's later value is kept.
            PermissionChecker.putPermissions(this.context, ensureObject);
            DeviceInfoCollector.putWifiInfo(this.context, ensureObject);
            DeviceInfoCollector.putNetworkInfo(this.context, ensureObject, detailedNetwork);
            DeviceInfoCollector.mergeBatteryInfo(ensureObject);
            DeviceInfoCollector.putTrafficInfo(ensureObject);
            // reportFlag is placed between the traffic and memory helpers; only its key, not its
            // position, matters in the JSON.
            ensureObject.put(decode("", 55511).intern(), reportFlag);
            DeviceInfoCollector.putMemoryInfo(this.context, ensureObject);
            DeviceInfoCollector.putScreenInfo(ensureObject);
            // Any exception while parsing or editing the extras is caught and logged, so a
            // malformed extras string drops only the extras; every entry added above stays in the
            // result.
            try {
                JSONObject extras = new JSONObject(this.deviceState.getExtras());
                // One key is removed before the size check, so extras that held only that key are
                // not attached at all.
                extras.remove(decode("", 42131).intern());
                if (extras.length() > 0) {
                    ensureObject.putOpt(decode("", 37987).intern(), extras);
                }
            } catch (Exception e) {
                DebugLogger.logException(unscramble(25 - (ViewConfiguration.getTouchSlop() >> 8), true, 269 - View.getDefaultSize(0, 0), "", 7 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), unscramble(36 - Color.argb(0, 0, 0, 0), false, Color.argb(0, 0, 0, 0) + 259, "", 30 + TextUtils.getOffsetBefore("", 0)).intern(), e);
            }
        }
        return ensureObject;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result, optionally reverses it.
    private static String unscramble(int length, boolean reverse, int offset, String str, int rotation) {
        // Output length is always the length argument. Only the first min(length, input length)
        // chars are filled; the rest stay '\0'. Rotation runs before reversal.
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        // The lock serialises use of the static ScrambleState index, current and rotate fields,
        // which would otherwise be overwritten by concurrent callers.
        synchronized (ScrambleState.lock) {
            char[] chars = new char[length];
            ScrambleState.index = 0;
            while (ScrambleState.index < length && ScrambleState.index < charArray.length) {
                ScrambleState.current = charArray[ScrambleState.index];
                // The net shift per char is offset - 166, and the char cast wraps modulo 65536.
                // For example, offset 274 adds 108.
                chars[ScrambleState.index] = (char) (ScrambleState.current + offset);
                chars[ScrambleState.index] = (char) (chars[ScrambleState.index] - 166);
                ScrambleState.index++;
            }
            // A rotation r > 0 moves the first r chars to the end: with length 4 and r 1, "abcd"
            // becomes "bcda". A rotation of 0 or less leaves the order unchanged, and r must not
            // exceed length, or arraycopy throws.
            if (rotation > 0) {
                ScrambleState.rotate = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ScrambleState.rotate, ScrambleState.rotate);
                System.arraycopy(copy, ScrambleState.rotate, chars, 0, length - ScrambleState.rotate);
            }
            // Reversal works on the rotated array, so for length 4 with r 1 and reverse set,
            // "abcd" ends as "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                ScrambleState.index = 0;
                while (ScrambleState.index < length) {
                    reversed[ScrambleState.index] = chars[(length - ScrambleState.index) - 1];
                    ScrambleState.index++;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }

    /**
     * Returns the DeviceState given to the constructor; the counter arithmetic around it does not
     * change which object is returned.
     */
    public final DeviceState getDeviceState() {
        int i = 2 % 2;
        int i2 = flowCounter + 1;
        int i3 = i2 % 128;
        flowState = i3;
        DeviceState state;
        if (i2 % 2 != 0) {
            state = this.deviceState;
            int i4 = 41 / 0;
        } else {
            state = this.deviceState;
        }
        i3 += 107;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 51 / 0;
        }
        return state;
    }

    // Decodes an obfuscated string by XOR-ing each char with its index, the key and xorKey.
    private static String decode(String str, int key) {
        // Output char i is input[i] ^ (i * key) ^ xorKey, cut to 16 bits by the char cast, so only
        // the low 16 bits of each term count. At index 0 the key drops out and only xorKey
        // applies. The output always has the input's length.
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        // shift and index are static fields of StringDecoderState, used by decode in every class
        // here, so the lock keeps one decode from corrupting another's loop.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.shift = key;
            char[] chars = new char[charArray.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < charArray.length) {
                chars[StringDecoderState.index] = (char) (charArray[StringDecoderState.index] ^ (StringDecoderState.index * StringDecoderState.shift) ^ xorKey);
                StringDecoderState.index++;
            }
            return new String(chars);
        }
    }
}
