/*
 * Turns the generic WebViewActivityCallback entry points into typed handlers, casting the target
 * to WebView and the context to Activity. Each handler builds an event-name suffix with
 * decryptWithKey and passes it to dispatchEvent, which reports to CommandContext.access$17200 with
 * a decoded prefix, the enabled flag and a four-element list: JSON, web view, data or null,
 * activity. decryptWithKey copies a slice of cipherTable and transforms it in up to four ordered
 * steps under ShiftDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewActivityTracker extends WebViewActivityCallback {
    /**
     * flowIndex and flowState are static counters kept in 0 to 127 by the modulo and shared across
     * all instances without a lock.
     */
    private static int flowIndex;
    private static int flowState = 1;
    /**
     * Source table for decryptWithKey; each decode copies a slice of it, whose start and length
     * come from the keys array.
     */
    private static char[] cipherTable = {};
    /**
     * Context that dispatchEvent reports every event to.
     */
    private CommandContext owner;
    /**
     * Sent unchanged as the flag argument of every report this tracker makes.
     */
    private boolean enabled;

    WebViewActivityTracker(CommandContext owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Casts the target to WebView and the context to Activity; a plain View or another type fails
     * with ClassCastException before any event is sent.
     */
    @Override
    public final void relay(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onRelay(jSONObject, (WebView) obj, (Activity) obj2);
        if (i3 == 0) {
            super.hashCode();
            throw null;
        }
        int i4 = flowState + 15;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The data argument obj2 is not cast; only the web view and the activity are.
     */
    @Override
    public final void relayWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 75;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onRelayWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        int i4 = flowIndex + 111;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Delegates to onForward after the WebView and Activity casts.
     */
    @Override
    public final void forward(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 21;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onForward(jSONObject, (WebView) obj, (Activity) obj2);
        int i4 = flowIndex + 121;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 58 / 0;
        }
    }

    /**
     * Delegates to onDeliver with the JSON object and the cast arguments.
     */
    @Override
    public final void deliver(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 73;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onDeliver(jSONObject, (WebView) obj, (Activity) obj2);
        int i4 = flowIndex + 101;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onDeliverWithData, passing the data argument through between the web view and
     * the activity.
     */
    @Override
    public final void deliverWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 111;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onDeliverWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        int i4 = flowState + 33;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to onEmit after the casts.
     */
    @Override
    public final void emit(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowState + 3;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onEmit(jSONObject, (WebView) obj, (Activity) obj2);
        int i4 = flowIndex + 5;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Delegates to onPublish after the casts.
     */
    @Override
    public final void publish(JSONObject jSONObject, Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = flowIndex + 73;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        onPublish(jSONObject, (WebView) obj, (Activity) obj2);
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to onPublishWithData; the third argument becomes the event's data slot.
     */
    @Override
    public final void publishWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i2 = flowState + 45;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        onPublishWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        if (i3 != 0) {
            int i4 = 88 / 0;
        }
        int i4 = flowState + 51;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Passes a null input to decryptWithKey, so the bit-expansion step is skipped for this name;
     * reverse is true.
     */
    @Override
    public final void onDeliver(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey(null, new int[]{}, true).intern(), jSONObject, webView, null, activity);
        int i4 = flowIndex + 93;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unlike onDeliver, passes a non-null input, so decryptWithKey runs the bit-expansion step
     * before rotating and reversing.
     */
    @Override
    public final void onRelay(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 103;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey("", new int[]{}, true).intern(), jSONObject, webView, null, activity);
        int i4 = flowState + 51;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both parity branches make the same call, with obj as the data slot and reverse false.
     */
    @Override
    public final void onDeliverWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 41;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, obj, activity);
            return;
        }
        dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, obj, activity);
    }

    /**
     * Reports a relay event carrying obj as data; the name is decoded without reversal.
     */
    @Override
    public final void onRelayWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, obj, activity);
        int i4 = flowState + 43;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The reverse flag depends on counter parity, false on even and true on odd, and the data slot
     * is null in both cases.
     */
    @Override
    public final void onForward(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 85;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, null, activity);
            return;
        }
        dispatchEvent(decryptWithKey("", new int[]{}, true).intern(), jSONObject, webView, null, activity);
    }

    /**
     * Reports an emit event with a null data slot.
     */
    @Override
    public final void onEmit(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 103;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, null, activity);
        int i4 = flowState + 77;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 20 / 0;
        }
    }

    /**
     * Reports a publish event with obj as data.
     */
    @Override
    public final void onPublishWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 47;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey("", new int[]{}, false).intern(), jSONObject, webView, obj, activity);
        int i4 = flowIndex + 11;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Reports a publish event without data; the name is decoded with reverse true.
     */
    @Override
    public final void onPublish(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 31;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        dispatchEvent(decryptWithKey("", new int[]{}, true).intern(), jSONObject, webView, null, activity);
        int i4 = flowIndex + 33;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 81 / 0;
        }
    }

    /**
     * Builds the report as decoded prefix plus eventName, with a fixed-size list ordered JSON, web
     * view, data, activity; null data keeps its slot.
     */
    private void dispatchEvent(String eventName, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int i = 2 % 2;
        CommandContext.access$17200(this.owner, new StringBuilder().append(decryptWithKey("", new int[]{}, false).intern()).append(eventName).toString(), this.enabled, false, Arrays.asList(jSONObject, webView, obj, activity));
        int i2 = flowState + 5;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decryptWithKey(String input, int[] keys, boolean reverse) {
        try {
            // A null input leaves bytes null, which turns off the expansion step below; any
            // exception thrown while decoding is rethrown unchanged through rethrowUnchecked.
            byte[] bytes = (byte[]) (input != null ? input.getBytes("") : input);
            String decoded;
            // ShiftDecoderState.index is a shared static loop variable, so all steps run under its
            // lock.
            synchronized (ShiftDecoderState.lock) {
                // keys needs at least four entries: start and length select the cipherTable slice,
                // shift is subtracted at the end, and rotation controls the left rotation.
                int start = keys[0];
                int length = keys[1];
                int shift = keys[2];
                int rotation = keys[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                // start plus length must fit inside cipherTable, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] expanded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        // Each char is doubled, plus 1 where the matching byte is 1, minus the
                        // previous output; for chars [3, 5] and bytes [1, 0] this gives 7, then 10
                        // - 7 = 3. bytes must be at least length long.
                        if (bytes[ShiftDecoderState.index] == 1) {
                            expanded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            expanded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        // Each output depends on the one before it, so this step has to run
                        // strictly left to right.
                        previous = expanded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = expanded;
                }
                // Rotates left by rotation: with length 5 and rotation 2, split is 3, and "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses after the rotation; the steps run in the order expand, rotate, reverse,
                // shift, and changing that order changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts keys[2] from every char; the char cast wraps the result modulo 65536,
                // so small values do not go negative.
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - keys[2]);
                        ShiftDecoderState.index++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally; the throw keyword is there so the compiler
            // accepts that this path does not fall through.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets a checked Throwable
     * pass through without a throws clause; the original exception object is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
