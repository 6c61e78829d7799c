/*
 * Reports Android activity lifecycle callbacks to a CommandContext as named events. Each callback
 * decodes an event-name suffix and passes it, with the activity (and the bundle where one is
 * given), to logEvent. logEvent dispatches once at once with the flag true, then posts a
 * ListLogTask to TaskRunner; that task comes back through dispatchDeferred and dispatches the same
 * name and list with the flag false. dispatchEvent puts a decoded prefix in front of the name
 * before calling CommandContext.access$17200. The two static decoders share the StringDecryptor
 * and StringDecoderState locks, so decodes from any thread run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each instance holds only the two constructor fields; the counters, keys and decoder scratch
 * state are static and shared by every instance.
 */
final class ActivityLifecycleLogger extends ActivityLifecycleAdapter {
    /**
     * XOR key for decryptString; the char cast keeps only the low 16 bits of the combined value.
     */
    private static long cipherKey = -882991313206588489L;
    /**
     * flowIndex and flowState are static counters, advanced by fixed odd steps and reduced modulo
     * 128; they are shared across instances and threads without a lock.
     */
    static int flowIndex;
    static int flowState = 1;
    /**
     * mixKey, mixChar and mixSeed are XORed into every output char of decryptWithKeys.
     */
    private static long mixKey;
    private static char mixChar;
    private static int mixSeed = -1611810565;
    /**
     * Receives every event this logger reports, through CommandContext.access$17200.
     */
    private CommandContext owner;
    /**
     * Filter handed to CommandContext.access$16900; each callback from onActivityCreated onward
     * logs only activities that pass this check.
     */
    private List trackedActivities;

    ActivityLifecycleLogger(CommandContext owner, List list) {
        this.owner = owner;
        this.trackedActivities = list;
    }

    /**
     * Static entry point used by ListLogTask to run the deferred half of logEvent; it dispatches
     * with the flag false, where the immediate half passed true.
     */
    static void dispatchDeferred(ActivityLifecycleLogger logger, String str, List list) {
        int i = 2 % 2;
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        logger.dispatchEvent(str, false, list);
        int i4 = flowIndex + 121;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Logs every attach without consulting trackedActivities, so activities outside the filter are
     * still reported here.
     */
    @Override
    public final void onActivityAttached(Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 75;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        logActivityEvent(decryptWithKeys((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "\0\0\0\0", "", "", 1307809233 - Gravity.getAbsoluteGravity(0, 0)).intern(), activity);
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Like onActivityAttached, reports the detach with no tracked-list check; the activity is the
     * only list element.
     */
    @Override
    public final void onActivityDetached(Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 41;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        logActivityEvent(decryptString("", 7150 - TextUtils.indexOf("", '0')).intern(), activity);
        int i4 = flowState + 117;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only tracked activities are logged; the saved-state bundle, which may be null on a fresh
     * start, travels as the second list element.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = 2 % 2;
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            int i2 = flowState + 39;
            flowIndex = i2 % 128;
            logActivityBundleEvent(decryptString("", i2 % 2 != 0 ? TextUtils.indexOf("", 'a') * 19736 : TextUtils.indexOf("", '0') + 22994).intern(), activity, bundle);
        }
        int i3 = flowState + 105;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Reports a start for tracked activities, with the activity as the only event argument.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 23;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            logActivityEvent(decryptWithKeys((char) (49021 - KeyEvent.keyCodeFromString("")), "\0\0\0\0", "", "", 1250770994 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), activity);
        }
        int i4 = flowIndex + 79;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 25;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            CommandContext.access$16900(activity, this.trackedActivities);
            super.hashCode();
            throw null;
        }
        // The tracked-list check comes before any logging, so an untracked activity produces no
        // event at all.
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            int i3 = flowState + 45;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            logActivityEvent(decryptString("", AndroidCharacter.getMirror('0') + 55099).intern(), activity);
            int i5 = flowState + 43;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Reports a pause for tracked activities; the counter update after the if-block runs whether
     * or not an event was sent.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        int i = 2 % 2;
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            int i2 = flowIndex + 85;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            logActivityEvent(decryptString("", 1709 - View.MeasureSpec.getSize(0)).intern(), activity);
        }
        int i4 = flowIndex + 61;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 61 / 0;
        }
    }

    /**
     * Reports a stop for tracked activities, with the activity as the only argument.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int i = 2 % 2;
        int i2 = flowState + 49;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            CommandContext.access$16900(activity, this.trackedActivities);
            super.hashCode();
            throw null;
        }
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            logActivityEvent(decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 857).intern(), activity);
        }
        int i3 = flowState + 97;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Sends both the activity and the outgoing state bundle, in that order, so receivers can read
     * the state being saved.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = 2 % 2;
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            int i2 = flowState + 59;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            long uptimeMillis = SystemClock.uptimeMillis();
            long uptimeMillis2 = SystemClock.uptimeMillis();
            logActivityBundleEvent(decryptWithKeys((char) (15909 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1))), "\0\0\0\0", "", "", 1092038616 - (uptimeMillis2 < 0 ? -1 : (uptimeMillis2 == 0 ? 0 : 1))).intern(), activity, bundle);
        }
        int i4 = flowState + 21;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Reports a destroy for tracked activities; this is the last lifecycle event sent for an
     * activity instance.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 7;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            CommandContext.access$16900(activity, this.trackedActivities);
            super.hashCode();
            throw null;
        }
        if (CommandContext.access$16900(activity, this.trackedActivities)) {
            logActivityEvent(decryptString("", View.getDefaultSize(0, 0) + 19889).intern(), activity);
        }
        int i3 = flowState + 79;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Wraps the activity in an immutable one-element list, so receivers can read it at index 0 but
     * cannot change the list.
     */
    private void logActivityEvent(String str, Activity activity) {
        int i = 2 % 2;
        int i2 = flowIndex + 13;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        logEvent(str, Collections.singletonList(activity));
        if (i3 == 0) {
            int i4 = 1 / 0;
        }
    }

    /**
     * Builds a fixed-size list that starts with the activity and then the bundle; receivers read
     * these entries by position.
     */
    private void logActivityBundleEvent(String str, Activity activity, Bundle bundle) {
        int i = 2 % 2;
        int i2 = flowIndex + 125;
        flowState = i2 % 128;
        List<Object> list;
        if (i2 % 2 == 0) {
            Object[] objArr = new Object[3];
            objArr[0] = activity;
            objArr[1] = bundle;
            list = Arrays.asList(objArr);
        } else {
            list = Arrays.asList(new Object[]{activity, bundle});
        }
        logEvent(str, list);
    }

    /**
     * The immediate dispatch (flag true) runs before the ListLogTask is posted, and that task
     * later repeats the same name with flag false. Both dispatches get the same list instance.
     */
    private void logEvent(String str, List<Object> list) {
        int i = 2 % 2;
        dispatchEvent(str, true, list);
        TaskRunner.post(new ListLogTask(this, str, list));
        int i2 = flowIndex + 41;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Builds the full event name as decoded prefix followed by str and reports it to owner; the
     * fourth argument is false on this path, and z carries the immediate or deferred flag.
     */
    final void dispatchEvent(String str, boolean z, List<Object> list) {
        int i = 2 % 2;
        CommandContext.access$17200(this.owner, new StringBuilder().append(decryptWithKeys((char) (50056 - Color.green(0)), "\0\0\0\0", "", "", Color.red(0)).intern()).append(str).toString(), z, false, list);
        int i2 = flowState + 61;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant with a rolling key.
    private static String decryptWithKeys(char c, String state, String seed, String payload, int offset) {
        // A null payload, seed or state is kept as null, and the clone or length read that follows
        // then throws.
        char[] payloadChars = (char[]) (payload != null ? payload.toCharArray() : payload);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        String decoded;
        // StringDecryptor.index and StringDecryptor.current are static scratch fields, so the
        // whole decode holds StringDecryptor.lock; without it, two threads would overwrite each
        // other's loop position.
        synchronized (StringDecryptor.lock) {
            // Works on copies so the generator steps below do not touch the input arrays; seed and
            // state each need at least four chars, because slots 0 to 3 are indexed.
            char[] keys = (char[]) seedChars.clone();
            char[] carries = (char[]) stateChars.clone();
            // Seeds the generator by folding c into key slot 0 and adding offset to carry slot 2.
            keys[0] = (char) (c ^ keys[0]);
            carries[2] += (char) offset;
            int length = payloadChars.length;
            char[] result = new char[length];
            StringDecryptor.index = 0;
            while (StringDecryptor.index < length) {
                // At index 0, i2 is 2 and i3 is 3; at index 1, i2 is 3 and i3 is 0, so the four
                // slots are used in turn.
                int i2 = (StringDecryptor.index + 2) % 4;
                int i3 = (StringDecryptor.index + 3) % 4;
                // Multiply-with-carry step: the new value is (key * 32718 + carry) mod 65535.
                StringDecryptor.current = (char) ((keys[StringDecryptor.index % 4] * 32718 + carries[i2]) % 65535);
                // The carry is computed from keys[i3] before the next line overwrites it, so these
                // two statements must stay in this order.
                carries[i3] = (char) ((keys[i3] * 32718 + carries[i2]) / 65535);
                keys[i3] = StringDecryptor.current;
                int i4 = StringDecryptor.index;
                char c1 = payloadChars[StringDecryptor.index];
                // Each output char is the payload char XORed with the new key and the three static
                // mix values, keeping 16 bits; the output is as long as the payload, and an empty
                // payload gives an empty string.
                result[i4] = (char) (int) (keys[i3] ^ c1 ^ mixKey ^ mixSeed ^ mixChar);
                StringDecryptor.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, int i) {
        // str must be non-null, because chars.length is read below.
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        String decoded;
        // StringDecoderState.key and index are static and also used by
        // WebViewEventTracker.decryptString, so this lock serializes both decoders.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.key = i;
            char[] result = new char[chars.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < chars.length) {
                // Output char i is input char i XOR (i * key) XOR cipherKey, truncated to 16 bits;
                // at index 0 the middle term is 0, so the first char depends only on cipherKey.
                result[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index] ^ StringDecoderState.index * StringDecoderState.key ^ cipherKey);
                StringDecoderState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
