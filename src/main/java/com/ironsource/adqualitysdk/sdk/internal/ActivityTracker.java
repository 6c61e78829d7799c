/*
 * Tracks which Activity is current and whether the app has started activities, and fans lifecycle
 * events out to registered listeners. getInstance lazily creates the lifecycle-callback tracker,
 * and its init registers it with the Application so that the framework drives its callbacks. Those
 * callbacks keep a weak reference to the current activity and a weak map of started activities,
 * then forward each event to a snapshot of the listener set. Foreground is signalled when the
 * started count reaches one and background when it drops to zero, with both skipped across
 * configuration changes. A second subclass answers hasStartedActivities by asking ActivityManager
 * about running processes instead.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.DeviceInfoCollector;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorLogger;
import com.ironsource.adqualitysdk.sdk.bridge.LifecycleListener;
import com.ironsource.adqualitysdk.sdk.bridge.StringDecryptor;
import com.ironsource.adqualitysdk.sdk.bridge.Task;
import com.ironsource.adqualitysdk.sdk.bridge.TaskRunner;
import com.ironsource.adqualitysdk.sdk.bridge.XteaState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the current Activity in various app states.
 */
public abstract class ActivityTracker {

    /**
     * Alternative tracker that keeps no activity list and judges foreground state from the
     * system's running-process table, using only an application Context.
     */
    static final class ProcessForegroundTracker extends ActivityTracker {
        /**
         * Class-wide counters stepped modulo 128 by most methods; they are shared by every
         * instance of this class.
         */
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Subkeys for decryptString; each call clones them, so the per-block key transforms never
         * touch this shared array.
         */
        private static int[] cipherKeys = {};

        /**
         * Application context set by init; hasStartedActivities needs it, so init must run first.
         */
        private Context context;

        private ProcessForegroundTracker() {
        }

        /**
         * Keeps no activity reference, so the value it returns is null.
         */
        @Override
        public final Activity getCurrentActivity() {
            int i = 2 % 2;
            int state = flowState;
            int next = state + 47;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                ((ProcessForegroundTracker) null).superHashCode();
                throw null;
            }
            state += 5;
            flowCounter = state % 128;
            if (state % 2 == 0) {
                int unused = 27 / 0;
            }
            return null;
        }

        /**
         * Stores only an application context, never the Activity itself, so no Activity is
         * retained.
         */
        @Override
        public final synchronized void init(Application application, Activity activity) {
            int i = 2 % 2;
            int state = flowState;
            int next = state + 103;
            flowCounter = next % 128;
            int parity = next % 2;
            // The Application is preferred; the Activity is only a fallback source of the same
            // application context. If both are null, context keeps whatever value it had.
            if (application != null) {
                state += 43;
                flowCounter = state % 128;
                int stateParity = state % 2;
                this.context = application.getApplicationContext();
                int after = flowCounter + 39;
                flowState = after % 128;
                int afterParity = after % 2;
                return;
            }
            if (activity != null) {
                this.context = activity.getApplicationContext();
                int j = 2 % 2;
            }
        }

        /**
         * Returns true when the system lists a process that is both at foreground importance and
         * named exactly like this app's package; a foreground service or visible-only state does
         * not count.
         */
        @Override
        public final boolean hasStartedActivities() {
            int i = 2 % 2;
            int next = flowCounter + 3;
            flowState = next % 128;
            int parity = next % 2;
            // The system service name passed to getSystemService comes from decryptString rather
            // than a literal.
            List<ActivityManager.RunningAppProcessInfo> list = ((ActivityManager) this.context.getSystemService(decryptString(new int[]{}, 8 - Drawable.resolveOpacity(0, 0)).intern()))
                    .getRunningAppProcesses();
            // getRunningAppProcesses can return null, which is treated the same as finding no
            // foreground process.
            if (list == null) {
                int nullNext = flowCounter + 97;
                flowState = nullNext % 128;
                int nullParity = nullNext % 2;
                return false;
            }
            String packageName = this.context.getPackageName();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
            int loopNext = flowCounter + 29;
            flowState = loopNext % 128;
            int loopParity = loopNext % 2;
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                // The match needs both conditions: a foreground process with another name, or this
                // package at lower importance, is skipped and the loop goes on.
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && runningAppProcessInfo.processName.equals(packageName)) {
                    int foundNext = flowState + 113;
                    flowCounter = foundNext % 128;
                    int foundParity = foundNext % 2;
                    return true;
                }
            }
            return false;
        }

        // Block cipher over pairs of ints, 16 rounds with two final subkeys.
        private static String decryptString(int[] encoded, int length) {
            String result;
            // XteaState's index, left and right are shared static fields, so the whole decode runs
            // under its lock to stop concurrent calls from mixing blocks.
            synchronized (XteaState.LOCK) {
                char[] block = new char[4];
                // Each input int yields two 16-bit chars, so the output is twice the input length;
                // e.g. four ints give eight chars.
                char[] output = new char[encoded.length << 1];
                // transformKeys changes the subkeys after every block, so a fresh clone is needed
                // for each call to decode from the same starting keys.
                int[] keys = cipherKeys.clone();
                XteaState.index = 0;
                while (XteaState.index < encoded.length) {
                    // Splits the pair at index and index + 1 into four 16-bit halves, high half
                    // first, then rebuilds the two 32-bit words from them.
                    block[0] = (char) (encoded[XteaState.index] >> 16);
                    block[1] = (char) encoded[XteaState.index];
                    block[2] = (char) (encoded[XteaState.index + 1] >> 16);
                    block[3] = (char) encoded[XteaState.index + 1];
                    XteaState.left = (block[0] << 16) + block[1];
                    XteaState.right = (block[2] << 16) + block[3];
                    XteaState.transformKeys(keys);
                    // Sixteen rounds: left is mixed with that round's subkey, fed through the
                    // round function into right, and the halves swap.
                    for (int round = 0; round < 16; round++) {
                        XteaState.right = XteaState.roundFunction(XteaState.left ^= keys[round]) ^ XteaState.right;
                        int swap = XteaState.left;
                        XteaState.left = XteaState.right;
                        XteaState.right = swap;
                    }
                    // Undoes the last round's swap, then whitens with subkeys 16 and 17, so 18
                    // subkeys are read per block.
                    int swap = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = swap;
                    XteaState.right = swap ^ keys[16];
                    XteaState.left ^= keys[17];
                    block[0] = (char) (XteaState.left >>> 16);
                    block[1] = (char) XteaState.left;
                    block[2] = (char) (XteaState.right >>> 16);
                    block[3] = (char) XteaState.right;
                    XteaState.transformKeys(keys);
                    // Writes the four chars of the block at twice the input index, so input pair 2
                    // and 3 fills output slots 4 to 7.
                    output[XteaState.index << 1] = block[0];
                    output[(XteaState.index << 1) + 1] = block[1];
                    output[(XteaState.index << 1) + 2] = block[2];
                    output[(XteaState.index << 1) + 3] = block[3];
                    XteaState.index += 2;
                }
                // The length argument only trims the result; a length larger than the decoded data
                // yields the full decoded text.
                result = new String(output, 0, Math.min(length, output.length));
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Default tracker built by getInstance; it learns about activities from the framework's
     * lifecycle callbacks after init registers it.
     */
    static final class ActivityLifecycleTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Used as a weak set of activities between onStart and onStop; the Boolean value is only a
         * marker, and entries disappear on their own once an Activity is garbage collected.
         */
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<>();
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Weak, so holding the current activity never keeps a finished Activity alive; callers can
         * get null after collection.
         */
        private WeakReference<Activity> currentActivityRef;
        /**
         * This value and the two fields below are XORed into every char that decryptString
         * produces.
         */
        private static int intMask = -878356558;
        private static long longMask;
        private static char charMask;

        /**
         * Non-null once init has run, which makes init register the callbacks no more than once.
         */
        private WeakReference<Application> applicationRef;

        /**
         * Notifies listeners that the app moved to the foreground.
         */
        private void dispatchForeground(Activity activity) {
            // Iterates the copy from getListeners, so a listener may add or remove listeners
            // during the callback without disturbing this loop.
            int i = 2 % 2;
            Iterator<LifecycleListener> iterator = getListeners().iterator();
            while (iterator.hasNext()) {
                int next = flowState + 121;
                flowCounter = next % 128;
                int parity = next % 2;
                iterator.next().onForeground(activity);
                int after = flowState + 73;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Notifies listeners that the app moved to the background.
         */
        private void dispatchBackground(Activity activity) {
            // Called from onActivityStopped when the last tracked activity stops outside a
            // configuration change.
            int i = 2 % 2;
            int next = flowCounter + 111;
            flowState = next % 128;
            Iterator<LifecycleListener> iterator;
            if (next % 2 != 0) {
                iterator = getListeners().iterator();
                int unused = 15 / 0;
            } else {
                iterator = getListeners().iterator();
            }
            int after = flowState + 57;
            flowCounter = after % 128;
            int afterParity = after % 2;
            while (iterator.hasNext()) {
                iterator.next().onBackground(activity);
            }
        }

        /**
         * Generates a keystream char by char and XORs it with the encoded text; the output has the
         * same length as encoded.
         */
        private static String decryptString(char mask, String carrySeed, String stateSeed, String encoded, int adjust) {
            // Null seeds become null arrays; callers pass non-null strings here.
            char[] dataChars = encoded != null ? encoded.toCharArray() : null;
            char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
            char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
            String result;
            // StringDecryptor.index and temp are shared statics, so the loop must hold its lock.
            synchronized (StringDecryptor.LOCK) {
                // The seed arrays are cloned so that the per-char updates below never change the
                // caller's strings.
                char[] state = stateChars.clone();
                char[] carry = carryChars.clone();
                // The mask char changes only the first state slot, and adjust is added to carry
                // slot 2 before the loop starts.
                if (state.length > 0) state[0] = (char) (mask ^ state[0]);
                carry[2] += (char) adjust;
                int length = dataChars.length;
                char[] output = new char[length];
                StringDecryptor.index = 0;
                // Reads state and carry at indices 0 to 3, so both seeds need four chars whenever
                // encoded is non-empty.
                while (StringDecryptor.index < length) {
                    // The slots rotate modulo 4: at index 0 nextSlot is 2 and slot is 3, and at
                    // index 1 they are 3 and 0.
                    int nextSlot = (StringDecryptor.index + 2) % 4;
                    int slot = (StringDecryptor.index + 3) % 4;
                    // Multiply-with-carry step: the new state is (state times 32718 plus carry)
                    // modulo 65535, and the quotient by 65535 becomes the next carry.
                    StringDecryptor.temp = (char) ((state[StringDecryptor.index % 4] * 32718 + carry[nextSlot]) % 65535);
                    carry[slot] = (char) ((state[slot] * 32718 + carry[nextSlot]) / 65535);
                    state[slot] = StringDecryptor.temp;
                    int position = StringDecryptor.index;
                    char source = dataChars[StringDecryptor.index];
                    // The state just stored at slot is the keystream value for this position,
                    // combined with the source char and the three static masks.
                    output[position] = (char) (state[slot] ^ source ^ longMask ^ intMask ^ charMask);
                    StringDecryptor.index++;
                }
                result = new String(output);
            }
            return result;
        }

        /**
         * Private, so getInstance is the only way to obtain this tracker.
         */
        private ActivityLifecycleTracker() {
        }

        /**
         * Takes the first call only; later calls do nothing, even with a different Application.
         * The application argument must be non-null because it receives the registration.
         */
        @Override
        public final synchronized void init(Application application, Activity activity) {
            if (this.applicationRef == null) {
                this.applicationRef = new WeakReference<>(application);
                // An activity that is already running when init is called would miss its
                // onActivityStarted callback, so it is recorded here as current and started.
                if (activity != null) {
                    setCurrentActivity(activity);
                    synchronized (this) {
                        this.startedActivities.put(activity, Boolean.TRUE);
                    }
                }
                // Registration comes last, after the known activity is recorded, so callbacks that
                // arrive afterwards build on that state.
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            int i = 2 % 2;
            // Reads the field once into a local so that a concurrent setCurrentActivity cannot
            // swap it between the null check and get.
            WeakReference<Activity> weakReference = this.currentActivityRef;
            if (weakReference != null) {
                int next = flowCounter + 33;
                flowState = next % 128;
                if (next % 2 != 0) {
                    Activity activity = weakReference.get();
                    int unused = 92 / 0;
                    return activity;
                }
                return weakReference.get();
            }
            int next = flowState + 63;
            flowCounter = next % 128;
            int parity = next % 2;
            return null;
        }

        /**
         * Called on every resume and on the first create or start seen while no activity is
         * recorded.
         */
        private void setCurrentActivity(final Activity activity) {
            int i = 2 % 2;
            this.currentActivityRef = new WeakReference<>(activity);
            // Device information is collected from the activity through TaskRunner as a Task
            // rather than inline; the anonymous Task holds a strong reference to the activity
            // until it is done.
            TaskRunner.submit(new Task() {
                @Override
                public final void execute() throws Exception {
                    DeviceInfoCollector.collectFromActivity(activity);
                }
            });
            int next = flowState + 93;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        /**
         * Synchronized on this tracker, the same lock the start and stop callbacks hold while
         * changing startedActivities.
         */
        @Override
        public final synchronized boolean hasStartedActivities() {
            int i = 2 % 2;
            int next = flowCounter + 19;
            flowState = next % 128;
            if (next % 2 == 0) {
                // A non-empty map means at least one activity has passed onStart without a
                // matching onStop and has not yet been collected.
                if (this.startedActivities.size() > 0) {
                    int found = flowState + 81;
                    flowCounter = found % 128;
                    int foundParity = found % 2;
                    return true;
                }
                int empty = flowCounter + 107;
                flowState = empty % 128;
                if (empty % 2 != 0) {
                    int unused = 15 / 0;
                    return false;
                }
                return false;
            }
            this.startedActivities.size();
            ((ActivityLifecycleTracker) null).superHashCode();
            throw null;
        }

        /**
         * Every resume replaces the current activity, so getCurrentActivity follows the most
         * recently resumed one.
         */
        @Override
        public final void onActivityResumed(Activity activity) {
            int i = 2 % 2;
            try {
                setCurrentActivity(activity);
                Iterator<LifecycleListener> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    int next = flowCounter + 117;
                    flowState = next % 128;
                    int parity = next % 2;
                    iterator.next().onActivityResumed(activity);
                }
                int next = flowState + 27;
                flowCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                // Errors in this callback, including those thrown by listeners, are reported to
                // ErrorLogger and not rethrown into the framework's callback dispatch.
                ErrorLogger.report(decryptString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 61607), "\0\0\0\0", "",
                        "",
                        View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                        decryptString((char) (38913 - MotionEvent.axisFromString("")), "\0\0\0\0", "",
                        "",
                        (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), e, false);
            }
        }

        /**
         * Only forwards the event; pausing does not change the current activity or the started
         * set.
         */
        @Override
        public final void onActivityPaused(Activity activity) {
            int i = 2 % 2;
            int next = flowCounter + 89;
            flowState = next % 128;
            int parity = next % 2;
            try {
                Iterator<LifecycleListener> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivityPaused(activity);
                    int after = flowState + 95;
                    flowCounter = after % 128;
                    int afterParity = after % 2;
                }
            } catch (Exception e) {
                // Same reporting path as the other callbacks, with tag and message built by
                // decryptString.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorLogger.report(decryptString((char) (61607 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "\0\0\0\0",
                        "",
                        "",
                        View.MeasureSpec.getMode(0)).intern(),
                        decryptString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "\0\0\0\0",
                        "",
                        "",
                        Color.alpha(0) + 112307467).intern(), e, false);
            }
        }

        @Override
        public final void onActivityCreated(final Activity activity, final Bundle bundle) {
            try {
                // Holds the ActivityTracker class monitor while setting the first activity, so
                // notifyAll is valid and wakes any thread waiting on that monitor for an activity
                // to appear.
                synchronized (ActivityTracker.class) {
                    if (currentActivityRef == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                // Listeners are told of the creation whether or not this activity became current.
                for (final LifecycleListener lifecycleListener : getListeners()) {
                    lifecycleListener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String tag = decryptString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61606),
                        "\0\0\0\0", "",
                        "",
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern();
                char mask = (char) (28631 - TextUtils.getOffsetBefore("", 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ErrorLogger.report(tag,
                        decryptString(mask, "\0\0\0\0", "",
                        "",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1).intern(), e,
                        false);
            }
        }

        /**
         * Counts the activity as started and works out whether the app has just come to the
         * foreground.
         */
        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                // Covers activities started before any resume or create has been seen, so a
                // current activity exists as early as possible.
                if (currentActivityRef == null) {
                    setCurrentActivity(activity);
                }
                synchronized (this) {
                    this.startedActivities.put(activity, Boolean.TRUE);
                }
                for (final LifecycleListener lifecycleListener : getListeners()) {
                    lifecycleListener.onActivityStarted(activity);
                }
                // Activities whose local class name equals the decoded name never trigger
                // foreground dispatch.
                if (!activity.getLocalClassName()
                        .equals(decryptString((char) (23337 - (KeyEvent.getMaxKeyCode() >> 16)), "\0\0\0\0",
                        "",
                        "",
                        -1743254294 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    synchronized (this) {
                        // Foreground fires only on the move from zero to one started activities.
                        // For example, launching the first screen gives size 1 and fires it; after
                        // a rotation, onStop has set changingConfigurations, so the recreated
                        // instance also gives size 1 but no event.
                        if (this.startedActivities.size() == 1 && !changingConfigurations) {
                            dispatchForeground(activity);
                        }
                    }
                }
            } catch (Exception e) {
                char mask = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 61606);
                float length = PointF.length(0.0F, 0.0F);
                ErrorLogger.report(decryptString(mask, "\0\0\0\0", "",
                        "",
                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern(),
                        decryptString((char) (47485 - ExpandableListView.getPackedPositionChild(0L)), "\0\0\0\0",
                        "",
                        "",
                        android.os.Process.getGidForName("") + 1).intern(), e, false);
            }
        }

        /**
         * Forwards the stop, then removes the activity and signals background when none are left.
         */
        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (LifecycleListener lifecycleListener : getListeners()) {
                    lifecycleListener.onActivityStopped(activity);
                }
                // Recorded before the count check; onActivityStarted reads this value for the next
                // start, which is how a rotation is kept from producing a background and
                // foreground pair.
                this.changingConfigurations = activity.isChangingConfigurations();
                int size;
                synchronized (this) {
                    // Only activities that were recorded as started and are not of the excluded
                    // class name reduce the count.
                    if (this.startedActivities.containsKey(activity) && !activity.getLocalClassName()
                            .equals(decryptString((char) (23337 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "\0\0\0\0",
                            "",
                            "",
                            -1743254246 - AndroidCharacter.getMirror('0')).intern())) {
                        this.startedActivities.remove(activity);
                        size = this.startedActivities.size();
                    } else {
                        // -1 marks an untracked or excluded activity so the zero check below
                        // cannot match.
                        size = -1;
                    }
                }
                // Example: with two started activities, stopping one leaves size 1 and nothing
                // fires; stopping the other leaves 0 and background fires unless the stop was part
                // of a configuration change.
                if (size == 0 && !changingConfigurations) {
                    dispatchBackground(activity);
                }
            } catch (Exception e) {
                ErrorLogger.report(decryptString((char) (61606 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "\0\0\0\0",
                        "",
                        "",
                        View.MeasureSpec.getSize(0)).intern(),
                        decryptString((char) (34276 - (ViewConfiguration.getTouchSlop() >> 8)), "\0\0\0\0",
                        "",
                        "",
                        (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), e, false);
            }
        }

        /**
         * Only forwards the save event, together with its Bundle, to each listener.
         */
        @Override
        public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
            int i = 2 % 2;
            int next = flowCounter + 73;
            flowState = next % 128;
            int parity = next % 2;
            try {
                Iterator<LifecycleListener> iterator = getListeners().iterator();
                int after = flowState + 69;
                flowCounter = after % 128;
                if (after % 2 == 0) {
                    int unused = 5 / 4;
                }
                while (iterator.hasNext()) {
                    iterator.next().onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                String tag = decryptString((char) (61605 - (byte) KeyEvent.getModifierMetaStateMask()), "\0\0\0\0",
                        "",
                        "",
                        ViewConfiguration.getEdgeSlop() >> 16).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorLogger.report(tag,
                        decryptString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                        "\0\0\0\0", "",
                        "",
                        KeyEvent.keyCodeFromString("")).intern(), e, false);
            }
        }

        /**
         * Only forwards the destroy event; removal from the weak structures is left to garbage
         * collection.
         */
        @Override
        public final void onActivityDestroyed(Activity activity) {
            int i = 2 % 2;
            int next = flowCounter + 87;
            flowState = next % 128;
            int parity = next % 2;
            try {
                Iterator<LifecycleListener> iterator;
                if (parity == 0) {
                    iterator = getListeners().iterator();
                } else {
                    getListeners().iterator();
                    throw null;
                }
                // Each listener gets the destroyed activity in the snapshot's order.
                while (iterator.hasNext()) {
                    iterator.next().onActivityDestroyed(activity);
                    int after = flowCounter + 17;
                    flowState = after % 128;
                    int afterParity = after % 2;
                }
            } catch (Exception e) {
                ErrorLogger.report(decryptString((char) (61606 - View.combineMeasuredStates(0, 0)), "\0\0\0\0", "",
                        "",
                        -1 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                        decryptString((char) (TextUtils.indexOf("", "") + 18045), "\0\0\0\0", "",
                        "",
                        -1 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
                return;
            }
            int done = flowState + 113;
            flowCounter = done % 128;
            if (done % 2 == 0) {
                throw null;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Created by getInstance on first use and kept for the life of the process.
     */
    private static ActivityTracker instance;
    /**
     * Shared by the start and stop callbacks: set from isChangingConfigurations in
     * onActivityStopped and read in onActivityStarted.
     */
    boolean changingConfigurations = false;
    /**
     * A HashSet, so adding the same listener twice registers it once, and listeners are called in
     * no defined order.
     */
    private Set<LifecycleListener> listeners = new HashSet<>();

    /**
     * Gets the singleton instance.
     */
    public static synchronized ActivityTracker getInstance() {
        // The class lock makes the lazy creation happen once; only the lifecycle-callback tracker
        // is ever created here.
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    /**
     * Initializes the tracker with the application and, if known, the current activity.
     */
    public abstract void init(Application application, Activity activity);

    /**
     * May return null when no activity has been recorded or the recorded one has been collected.
     */
    public abstract Activity getCurrentActivity();

    /**
     * Reports whether the app currently has started activities, by the subclass's own means.
     */
    public abstract boolean hasStartedActivities();

    /**
     * Add a {@link LifecycleListener}.
     */
    public final synchronized void addListener(LifecycleListener lifecycleListener) {
        // Synchronized with getListeners, so a dispatch in progress keeps iterating its earlier
        // copy.
        this.listeners.add(lifecycleListener);
    }

    /**
     * Remove a {@link LifecycleListener}.
     */
    public final synchronized void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    /**
     * Returns a new list copied under the lock, so callers can iterate it while other threads add
     * or remove listeners.
     */
    protected final synchronized List<LifecycleListener> getListeners() {
        return new ArrayList<>(listeners);
    }
}
