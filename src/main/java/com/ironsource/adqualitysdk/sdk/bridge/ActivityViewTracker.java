/*
 * Turns the generic ViewEventCallback entry points into typed handlers. Each entry point casts its
 * Object arguments to View and Activity and calls the matching on* method. Each handler decodes an
 * event-name suffix from cipherTable with decryptChars and passes it to dispatchEvent.
 * dispatchEvent puts another decoded prefix in front of the name and reports to
 * CommandContext.access$17200 with the enabled flag and a four-element list: JSON, view, extra
 * data or null, activity. decryptChars holds the CharTableDecoderState lock because its loop index
 * is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class ActivityViewTracker extends ViewEventCallback {
    /**
     * flowState and flowIndex are static counters, advanced by odd steps and kept in 0 to 127 by
     * the modulo; they are shared across instances without a lock.
     */
    private static int flowState = 1;
    private static int flowIndex;
    /**
     * Source table for decryptChars; each decode reads count consecutive entries starting at
     * offset.
     */
    private static char[] cipherTable = {};
    /**
     * Multiplied by the char index in decryptChars; only the low 16 bits of each product reach the
     * output.
     */
    private static long cipherKey = 337881648177511007L;
    /**
     * Context that dispatchEvent reports every event to.
     */
    private CommandContext owner;
    /**
     * Passed unchanged as the flag argument of every report, the same slot ActivityLifecycleLogger
     * fills with true for immediate and false for deferred dispatch.
     */
    private boolean enabled;

    ActivityViewTracker(CommandContext owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Casts the target to View and the context to Activity before delegating; arguments of other
     * types fail with ClassCastException before any event is sent.
     */
    @Override
    public final void relay(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 61;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onRelay(jSONObject, (View) obj, (Activity) obj2);
        int i4 = flowIndex + 51;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Only the view and the activity are cast; the extra data in obj2 is passed through as it is,
     * and it may be any type or null.
     */
    @Override
    public final void relayWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 107;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onRelayWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
        int i4 = flowState + 125;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Forwards to onForward after the same View and Activity casts as relay.
     */
    @Override
    public final void forward(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 63;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onForward(jSONObject, (View) obj, (Activity) obj2);
        if (i3 == 0) {
            super.hashCode();
            throw null;
        }
        int i4 = flowState + 9;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onDeliver; the JSON object is passed on untouched and ends up as the first list
     * element.
     */
    @Override
    public final void deliver(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 113;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onDeliver(jSONObject, (View) obj, (Activity) obj2);
        if (i3 != 0) {
            int i4 = 21 / 0;
        }
    }

    /**
     * Delegates to onDeliverWithData, keeping the uncast data argument between the view and the
     * activity.
     */
    @Override
    public final void deliverWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowIndex + 49;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onDeliverWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
        int i4 = flowState + 49;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onEmit after casting the view and the activity.
     */
    @Override
    public final void emit(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 9;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onEmit(jSONObject, (View) obj, (Activity) obj2);
        int i4 = flowState + 11;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onPublish after casting the view and the activity.
     */
    @Override
    public final void publish(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onPublish(jSONObject, (View) obj, (Activity) obj2);
        if (i3 == 0) {
            int i4 = 84 / 0;
        }
        int i4 = flowIndex + 3;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onPublishWithData; the third argument is passed through as the event's data
     * slot.
     */
    @Override
    public final void publishWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowIndex + 49;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onPublishWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reports a deliver event with no extra data, so the third list slot is null.
     */
    @Override
    public final void onDeliver(JSONObject jSONObject, View view, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 29;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        char c = (char) View.combineMeasuredStates(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        dispatchEvent(decryptChars(c, (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1, (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)) + 12).intern(), jSONObject, view, null, activity);
        int i4 = flowState + 77;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * The decode arguments for the name suffix are chosen by counter parity; both branches make
     * the same dispatchEvent call with a null data slot.
     */
    @Override
    public final void onRelay(JSONObject jSONObject, View view, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if (i3 == 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long uptimeMillis = SystemClock.uptimeMillis();
            dispatchEvent(decryptChars((char) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) - 1), (zoomControlsTimeout < 1 ? -1 : (zoomControlsTimeout == 1 ? 0 : 1)) + 42, 77 >> (uptimeMillis < 1 ? -1 : (uptimeMillis == 1 ? 0 : 1))).intern(), jSONObject, view, null, activity);
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long uptimeMillis = SystemClock.uptimeMillis();
            dispatchEvent(decryptChars((char) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) - 1), (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)) + 10, (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 15).intern(), jSONObject, view, null, activity);
        }
        int i4 = flowIndex + 67;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Unlike onDeliver, places obj in the third list slot so receivers get the delivered data.
     */
    @Override
    public final void onDeliverWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 87;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        dispatchEvent(decryptChars((char) ((elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) - 1), View.resolveSize(0, 0) + 27, Drawable.resolveOpacity(0, 0) + 9).intern(), jSONObject, view, obj, activity);
        int i4 = flowState + 9;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports a relay event that carries data; the decode arguments depend on counter parity, and
     * both branches pass obj as the data slot.
     */
    @Override
    public final void onRelayWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 13;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            char c = (char) (23698 - (ViewConfiguration.getKeyRepeatDelay() - 24));
            int offset = 12 >>> TextUtils.getOffsetAfter("", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            dispatchEvent(decryptChars(c, offset, 95 - (complexToFloat > 1.0f ? 1 : (complexToFloat == 1.0f ? 0 : -1))).intern(), jSONObject, view, obj, activity);
        } else {
            char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15651);
            int offset = TextUtils.getOffsetAfter("", 0) + 36;
            float complexToFloat = TypedValue.complexToFloat(0);
            dispatchEvent(decryptChars(c, offset, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 15).intern(), jSONObject, view, obj, activity);
        }
        int i3 = flowState + 3;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports a forward event with a null data slot; the activity comes last in the list.
     */
    @Override
    public final void onForward(JSONObject event, View view, Activity additional) {
        int i = 2 % 2;
        int i2 = flowState + 89;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptChars((char) (57138 - (KeyEvent.getMaxKeyCode() >> 16)), 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 8 - ExpandableListView.getPackedPositionType(0L)).intern(), event, view, null, additional);
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports an emit event with no extra data; the decode arguments for the suffix depend on
     * counter parity.
     */
    @Override
    public final void onEmit(JSONObject event, View view, Activity additional) {
        int i = 2 % 2;
        int i2 = flowState + 121;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            dispatchEvent(decryptChars((char) (-1 << TextUtils.lastIndexOf("", '&', 0, 1)), 18 % TextUtils.getTrimmedLength(""), 70 >> android.os.Process.myTid() - 55).intern(), event, view, null, additional);
        } else {
            dispatchEvent(decryptChars((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 59 - TextUtils.getTrimmedLength(""), (android.os.Process.myTid() >> 22) + 12).intern(), event, view, null, additional);
        }
        int i3 = flowState + 9;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports a publish event with obj as the data slot, decoding the suffix from the table at a
     * fixed position.
     */
    @Override
    public final void onPublishWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 93;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        char c = (char) Color.blue(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        dispatchEvent(decryptChars(c, 70 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)), 20 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))).intern(), jSONObject, view, obj, activity);
        int i4 = flowState + 11;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Reports a publish event without data; compare onPublishWithData, which fills the third slot.
     */
    @Override
    public final void onPublish(JSONObject event, View view, Activity additional) {
        int i = 2 % 2;
        int i2 = flowState + 93;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptChars((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 91 - Color.alpha(0), 11 - ExpandableListView.getPackedPositionGroup(0L)).intern(), event, view, null, additional);
        int i4 = flowIndex + 35;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds the report as decoded prefix plus str; Arrays.asList keeps null entries, so the four
     * positions stay fixed even when there is no data.
     */
    private void dispatchEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = 2 % 2;
        CommandContext.access$17200(this.owner, new StringBuilder().append(decryptChars((char) TextUtils.getOffsetBefore("", 0), MotionEvent.axisFromString("") + 103, View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern()).append(str).toString(), this.enabled, false, Arrays.asList(jSONObject, view, obj, activity));
        int i2 = flowIndex + 33;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decryptChars(char key, int offset, int count) {
        String decoded;
        // CharTableDecoderState.index is a static loop variable, so the lock keeps two threads
        // from sharing one loop position.
        synchronized (CharTableDecoderState.lock) {
            // A negative count throws NegativeArraySizeException, and offset plus count must not
            // exceed cipherTable.length.
            char[] chars = new char[count];
            CharTableDecoderState.index = 0;
            while (CharTableDecoderState.index < count) {
                // With offset 10 and count 3, table entries 10, 11 and 12 are read and XORed with
                // 0, cipherKey and 2 * cipherKey, and each result is also XORed with key.
                chars[CharTableDecoderState.index] = (char) (int) (cipherTable[CharTableDecoderState.index + offset] ^ CharTableDecoderState.index * cipherKey ^ key);
                CharTableDecoderState.index++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }
}
