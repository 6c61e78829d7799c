/*
 * Turns the generic WebViewEventCallback entry points into typed handlers, casting the target to
 * WebView and the third argument to View instead of Activity. Each handler decodes an event-name
 * suffix with decryptString and passes it to dispatchEvent, which reports to
 * CommandContext.access$17200 with a decoded prefix, the enabled flag and a four-element list:
 * JSON, web view, data or null, view. decryptString shares StringDecoderState and its lock with
 * the decoder in ActivityLifecycleLogger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewEventTracker extends WebViewEventCallback {
    /**
     * flowIndex and flowState are static counters kept in 0 to 127 by the modulo and shared
     * without a lock.
     */
    private static int flowIndex;
    /**
     * XOR key for decryptString; only its low 16 bits affect the output chars.
     */
    private static long cipherKey = 3479158734380060450L;
    private static int flowState = 1;
    /**
     * Context that dispatchEvent reports every event to.
     */
    private CommandContext owner;
    /**
     * Sent unchanged as the flag argument of every report from this tracker.
     */
    private boolean enabled;

    WebViewEventTracker(CommandContext owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Casts the target to WebView and the last argument to View; other types fail with
     * ClassCastException before any event is sent.
     */
    @Override
    public final void relay(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onRelay(jSONObject, (WebView) obj, (View) obj2);
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * The data argument obj2 is passed through uncast, between the web view and the view.
     */
    @Override
    public final void relayWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onRelayWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        if (i3 == 0) {
            throw null;
        }
        int i4 = flowState + 115;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 22 / 0;
        }
    }

    /**
     * Delegates to onForward after the WebView and View casts.
     */
    @Override
    public final void forward(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 7;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onForward(jSONObject, (WebView) obj, (View) obj2);
        if (i3 != 0) {
            super.hashCode();
            throw null;
        }
        int i4 = flowState + 23;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Delegates to onDeliver with the JSON object and the cast arguments.
     */
    @Override
    public final void deliver(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 125;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onDeliver(jSONObject, (WebView) obj, (View) obj2);
        if (i3 == 0) {
            throw null;
        }
        int i4 = flowState + 45;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onDeliverWithData, keeping the uncast data argument.
     */
    @Override
    public final void deliverWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 43;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onDeliverWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        if (i3 != 0) {
            throw null;
        }
        int i4 = flowState + 51;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onEmit after the casts.
     */
    @Override
    public final void emit(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 113;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onEmit(jSONObject, (WebView) obj, (View) obj2);
        if (i3 != 0) {
            super.hashCode();
            throw null;
        }
        int i4 = flowIndex + 103;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onPublish after the casts.
     */
    @Override
    public final void publish(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 125;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onPublish(jSONObject, (WebView) obj, (View) obj2);
        int i4 = flowIndex + 113;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 34 / 0;
        }
    }

    /**
     * Delegates to onPublishWithData; the third argument becomes the data slot.
     */
    @Override
    public final void publishWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 33;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onPublishWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The decode key for the name depends on counter parity, and both branches report with a null
     * data slot.
     */
    @Override
    public final void onDeliver(JSONObject event, WebView view, View additional) {
        int i = 2 % 2;
        int i2 = flowState + 91;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            dispatchEvent(decryptString("", 11789 << MotionEvent.axisFromString("")).intern(), event, view, null, additional);
            return;
        }
        dispatchEvent(decryptString("", 22228 - MotionEvent.axisFromString("")).intern(), event, view, null, additional);
    }

    /**
     * Reports a relay event with no data; both parity branches build the decode key from the
     * thread id.
     */
    @Override
    public final void onRelay(JSONObject event, WebView view, View additional) {
        int i = 2 % 2;
        int i2 = flowState + 91;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            dispatchEvent(decryptString("", android.os.Process.myTid() / 53 + 61583).intern(), event, view, null, additional);
        } else {
            dispatchEvent(decryptString("", 61583 - (android.os.Process.myTid() >> 22)).intern(), event, view, null, additional);
        }
        int i3 = flowIndex + 11;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports a deliver event with obj in the data slot.
     */
    @Override
    public final void onDeliverWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = 2 % 2;
        int i2 = flowIndex + 39;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptString("", 46261 - TextUtils.indexOf("", "", 0, 0)).intern(), jSONObject, webView, obj, view);
        int i4 = flowState + 23;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports a relay event that carries obj as data.
     */
    @Override
    public final void onRelayWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = 2 % 2;
        int i2 = flowState + 7;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptString("", (android.os.Process.myTid() >> 22) + 34781).intern(), jSONObject, webView, obj, view);
        int i4 = flowIndex + 115;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reports a forward event with a null data slot; the decode key comes from a sign comparison
     * on the maximum track volume.
     */
    @Override
    public final void onForward(JSONObject jSONObject, WebView webView, View view) {
        int i = 2 % 2;
        int i2 = flowState + 73;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        dispatchEvent(decryptString("", 27734 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern(), jSONObject, webView, null, view);
        int i4 = flowIndex + 89;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reports an emit event with no data; the decode key depends on counter parity.
     */
    @Override
    public final void onEmit(JSONObject jSONObject, WebView webView, View view) {
        int i = 2 % 2;
        int i2 = flowIndex + 47;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            dispatchEvent(decryptString("", 8695 >>> (KeyEvent.getMaxKeyCode() >>> 119)).intern(), jSONObject, webView, null, view);
        } else {
            dispatchEvent(decryptString("", 3989 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), jSONObject, webView, null, view);
        }
        int i3 = flowIndex + 11;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports a publish event with obj as data.
     */
    @Override
    public final void onPublishWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = 2 % 2;
        int i2 = flowIndex + 105;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptString("", Color.alpha(0) + 2917).intern(), jSONObject, webView, obj, view);
        int i4 = flowState + 43;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports a publish event without data; compare onPublishWithData.
     */
    @Override
    public final void onPublish(JSONObject jSONObject, WebView webView, View view) {
        int i = 2 % 2;
        int i2 = flowIndex + 111;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        dispatchEvent(decryptString("", (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)) + 9150).intern(), jSONObject, webView, null, view);
        int i4 = flowIndex + 59;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds the report as decoded prefix plus eventName, with a fixed-size list ordered JSON, web
     * view, data, view; null data keeps its position.
     */
    private void dispatchEvent(String eventName, JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = 2 % 2;
        CommandContext.access$17200(this.owner, new StringBuilder().append(decryptString("", View.combineMeasuredStates(0, 0) + 13229).intern()).append(eventName).toString(), this.enabled, false, Arrays.asList(jSONObject, webView, obj, view));
        int i2 = flowState + 7;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String input, int keyMod) {
        // input must be non-null, because its length is read below.
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String decoded;
        // StringDecoderState.key and index are static and also used by
        // ActivityLifecycleLogger.decryptString, so this lock serializes the two decoders.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.key = keyMod;
            char[] result = new char[chars.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < chars.length) {
                // Output char i is input char i XOR (i * keyMod) XOR cipherKey, truncated to 16
                // bits; an empty input gives an empty string.
                result[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index] ^ StringDecoderState.index * StringDecoderState.key ^ cipherKey);
                StringDecoderState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
