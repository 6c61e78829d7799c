/*
 * Builds a session JSON from a name, a readiness flag, a DeviceState and an AdQualityController.
 * Readiness entries are written only when true, the name always is, and any JSONException from
 * those puts is logged rather than thrown. The controller's info and then its status are merged
 * into the object after that block, so they are added even when a put failed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionJsonBuilder {
    // Opaque control-flow counters; they do not affect the result.
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Mixed into every char by this class's own decode; the value differs from the other classes'
     * keys.
     */
    private static long xorKey = 1060088131085259465L;

    /**
     * False readiness values add no entry at all, so a reader must treat a missing key as false.
     */
    public static JSONObject buildSessionJson(String name, AdQualityController adQualityController, boolean isApplicationReady, DeviceState deviceState) {
        int i = 2 % 2;
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        try {
            if (isApplicationReady) {
                int i2 = flowState + 3;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                // TextUtils.indexOf on an empty string returns -1 for any char, so both arms pass
                // 46522 + 1 = 46523 and produce the same key whichever way the counter parity
                // falls.
                json.put(i3 == 0 ? decode("", 46522 - TextUtils.indexOf("", '\u0011')).intern()
                        : decode("", 46522 - TextUtils.indexOf("", '0')).intern(), true);
            }
            if (deviceState.isReady()) {
                // MotionEvent.axisFromString("") finds no axis and returns -1, so the key argument
                // is 20047.
                json.put(decode("", MotionEvent.axisFromString("") + 20048).intern(), true);
            }
            json.put(decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 50459).intern(), name);
            int i2 = flowState + 123;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (JSONException e) {
            // Entries put before the failing call stay in the object, which still goes on to the
            // merges below.
            DebugLogger.logException(decode("", TextUtils.indexOf("", "", 0) + 52189).intern(),
                    decode("", TextUtils.indexOf("", '0', 0, 0) + 16932).intern(), e);
        }
        // Info is merged before status, so any merge logic that favours the later source sees the
        // status values last.
        JsonUtils.merge(json, adQualityController.getInfo());
        JsonUtils.merge(json, adQualityController.getStatus());
        return json;
    }

    // Decodes an obfuscated string by XOR-ing each char with its index, the key and xorKey.
    private static String decode(String str, int key) {
        // Same scheme as the other classes' decode: char i = input[i] ^ (i * key) ^ xorKey,
        // truncated to 16 bits, under the shared StringDecoderState lock.
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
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
