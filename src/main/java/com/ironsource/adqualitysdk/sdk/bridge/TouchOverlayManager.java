/*
 * Singleton that keeps the latest on-screen touch. register adds a traversal listener to
 * TouchListenerRegistry; for each traversed view group it narrows to a group on the activity
 * content chain and calls attachOverlay. attachOverlay either binds touch callbacks to the whole
 * subtree or, for activities ActivityFilter blocks, adds a transparent OverlayLayout whose id
 * marks it as present. Both routes end in recordTouch, which copies the event and, on a TaskRunner
 * task, stores a TouchInfo with raw coordinates and two clocks. lastTouch is read and written
 * under the instance lock, and unregister removes the overlays and the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the last user touch, either by placing transparent overlays on traversed view
 * hierarchies or by binding touch callbacks to their views.
 */
public final class TouchOverlayManager {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one instance.
     */
    private static TouchOverlayManager       instance;
    /**
     * Subtracted from every shifted char in decodeShifted.
     */
    private static int                       charOffset = 175;
    /**
     * Overlays added by addOverlay, keyed weakly so an overlay no longer referenced elsewhere can
     * drop out; only the keys are used, the values are placeholders.
     */
    private Map<RelativeLayout, Object>      trackedViews;
    private TouchInfo                        lastTouch;
    private ViewTraversalListener            touchListener;

    private TouchOverlayManager() {
        trackedViews = new WeakHashMap<>();
        // Until the first accepted touch, getLastTouch returns this record with every field -1.
        lastTouch    = new TouchInfo(-1, -1, -1L, -1L);
    }

    public synchronized static TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    /**
     * Registers a listener that attaches touch tracking to traversed views.
     */
    public synchronized void register() {
        // The null check makes repeated register calls add only one listener to the registry.
        if (touchListener == null) {
            touchListener = new ViewTraversalListener() {
                @Override
                public void onViewTraversed(final View view) {

                    // A stopped SDK tears down all tracking from inside the callback, on the first
                    // traversal after stopping.
                    if (SdkState.get().isStopped()) {
                        unregister();
                        return;
                    }

                    ViewGroup group;

                    // Only groups can hold an overlay or be walked for children.
                    if (!(view instanceof ViewGroup)) {
                        return;
                    }
                    group = (ViewGroup) view;
                    // The traversed group is passed as the top and the content view as the start,
                    // so findCommonParent picks a group on content's ancestor chain; if content is
                    // null the traversed group itself is kept.
                    if (group.getContext() instanceof Activity) {
                        group = findCommonParent(group, (ViewGroup) ((Activity) group.getContext()).findViewById(android.R.id.content));
                    }
                    // Each group gets its own OverlayLayoutListener, so later layout changes rerun
                    // this attachment for that group.
                    attachOverlay(group, createLayoutListener(group));
                }

                @Override
                public void onViewExited(final View view) {

                }
            };
            TouchListenerRegistry.get().add(touchListener);
        }
    }

    /**
     * Removes the overlays and unregisters the traversal listener.
     */
    public synchronized void unregister() {
        if (touchListener != null) {
            // Each overlay is detached from its parent group before the map is cleared; one whose
            // parent is not a ViewGroup is only dropped from the map.
            for (RelativeLayout tracked: trackedViews.keySet()) {
                ViewParent parent = tracked.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(tracked);
                }
            }
            trackedViews.clear();
            // Nulling the listener lets a later register call create and add a fresh one.
            TouchListenerRegistry.get().remove(touchListener);
            touchListener = null;
        }
    }

    public synchronized TouchInfo getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(TouchInfo lastTouch) {
        this.lastTouch = lastTouch;
    }

    /**
     * Walks up the ancestors of start until the parent of the current view is top
     * or is no longer a ViewGroup.
     *
     * @param top the view to stop at.
     * @param start the view to start from.
     * @return top if start is null, otherwise the view reached on start's ancestor chain.
     */
    private static ViewGroup findCommonParent(final ViewGroup top, final ViewGroup start) {
        // Trace: for content → P1 → P2 → top, the walk moves to P1, then P2, sees P2's parent is
        // top and returns P1; if content's parent is top it returns content itself. If top is not
        // an ancestor, the walk ends at the highest ViewGroup, whose parent is not a ViewGroup.
        ViewGroup parent    = start;
        ViewGroup previous  = start;

        if (start == null) {
            return top;
        }

        while (parent != null) {
            ViewParent next = parent.getParent();
            if (next == top) {
                return previous;
            }
            if (!(next instanceof ViewGroup)) {
                return parent;
            }
            previous = parent;
            parent = (ViewGroup) next;
        }
        return parent;
    }


    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new OverlayLayoutListener(this, group);
    }

    /**
     * Called from the traversal listener and again from OverlayLayoutListener on every layout
     * change, so repeat calls for the same group are expected.
     */
    void attachOverlay(final ViewGroup decorView, final View.OnLayoutChangeListener listener) {
        if (decorView == null) {
            return;
        }

        // A group holding only TextViews is skipped; an empty group is not, since
        // hasOnlyTextChildren returns false for it.
        if (hasOnlyTextChildren(decorView)) {
            return;
        }

        Activity currentActivity = ContextUtils.getActivity(decorView);

        // Without an overlay, touch callbacks are bound directly to the views
        if (!ActivityFilter.get().isBlocked(currentActivity)) {
            if (ActivityFilter.get().isTracked(currentActivity)) {
                attachListeners(decorView, listener);
            }
            return;
        }
        // The overlay id marks a group that already holds an added overlay, so repeated layout
        // passes do not stack a second one.
        if (null != decorView.findViewById(160766228)) {
            return;
        }
        addOverlay(decorView, listener);
    }

    private void addOverlay(final ViewGroup decorView, final View.OnLayoutChangeListener listener) {
        OverlayLayout newView = new OverlayLayout(this, decorView.getContext());
        // Alpha 0 hides the overlay while it still receives touches, which OverlayLayout passes to
        // recordTouch.
        newView.setAlpha(0f);
        // Tracked under the instance lock, which unregister also holds while it iterates and
        // clears the map.
        synchronized (this) {
            trackedViews.put(newView, new Object());
        }
        newView.setId(160766228);
        // View changes must run on the main thread, so OverlayPostTask does the rest there; this
        // method can return before the overlay is in place.
        new Handler(Looper.getMainLooper()).post(new OverlayPostTask(decorView, newView, listener));
    }

    private void attachListeners(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        // A new callback for each call; it records the event and returns true for every touch on
        // the views it is bound to.
        final TouchDispatcher.TouchCallback callback = new TouchDispatcher.TouchCallback() {
            @Override
            public boolean onTouch(final TouchDispatcher source, final View view, final MotionEvent motionEvent) {
                recordTouch(motionEvent);
                return true;
            }
        };
        // Posted to the main thread because it reads children and changes listeners; each nested
        // group posts its own task, so a deep tree is bound over several main-loop turns.
        new Handler(Looper.getMainLooper()).post(new UiTask() {
            @Override
            public void execute() {
                applyTouchCallback(group, callback);

                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // Child groups recurse with the parent's listener, so a layout change
                        // anywhere in the subtree reruns attachment for the top group.
                        attachListeners((ViewGroup) child, listener);
                    } else {
                        applyTouchCallback(child, callback);
                    }
                }

                // Removing first keeps this listener registered at most once on the group however
                // often the subtree is rebound.
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private static void applyTouchCallback(final View view, TouchDispatcher.TouchCallback callback) {
        TouchBinder.bind(view, callback);
    }

    /**
     * Entry point for both OverlayLayout interception and bound callbacks; it runs on the thread
     * delivering the event and defers the work to a TaskRunner task.
     */
    void recordTouch(final MotionEvent event) {
        MotionEvent eventCopy;
        try {
            // The framework reuses the event after dispatch, so the deferred task gets its own
            // copy and recycles it once the raw coordinates are read.
            eventCopy = MotionEvent.obtain(event);
            final TouchOverlayManager manager = this;
            TaskRunner.submit(new UiTask() {
                private static char[] data = {};
                private static long key = 8263501748835242609L;

                @Override
                public void execute() {
                    try {
                        // Raw coordinates are screen-relative and rounded to whole pixels, e.g.
                        // 120.6 becomes 121.
                        int x = Math.round(eventCopy.getRawX());
                        int y = Math.round(eventCopy.getRawY());
                        eventCopy.recycle();

                        // A point that DeviceInfoCollector.fitsScreen rejects is only logged with
                        // its x and y, and lastTouch keeps its previous value.
                        if (DeviceInfoCollector.fitsScreen(x, y)) {
                            // Both a wall-clock and an elapsed-realtime stamp are kept, so the
                            // touch time can be compared against either clock.
                            TouchInfo touchInfo = new TouchInfo(x, y, TimeSource.getCurrentTimeMillis(), TimeSource.getElapsedRealtime());
                            manager.setLastTouch(touchInfo);
                        } else {
                            DebugLogger.print(decodeXor((char) (-1 - android.os.Process.getGidForName("")),
                                    ViewConfiguration.getTouchSlop() >> 8, TextUtils.lastIndexOf("", '0', 0) + 27).intern(),
                                    decodeXor((char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 26,
                                            View.MeasureSpec.getSize(0) + 49).intern() + x +
                                            decodeXor((char) (Gravity.getAbsoluteGravity(0, 0) + 16182),
                                                    74 - MotionEvent.axisFromString(""),
                                                    Gravity.getAbsoluteGravity(0, 0) + 2).intern() + y +
                                            decodeXor((char) (View.resolveSizeAndState(0, 0, 0) + 47133),
                                                    Color.argb(0, 0, 0, 0) + 77,
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern());
                        }
                    } catch (Throwable e) {
                        // Failures inside the task are reported and swallowed here rather than
                        // passed on to TaskRunner.
                        ErrorLogger.report(decodeXor((char) Color.blue(0), TextUtils.getOffsetAfter("", 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 27).intern(),
                                decodeXor((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.getTrimmedLength("") + 78,
                                        16 - (android.os.Process.myPid() >> 22)).intern(), e, false);
                    }
                }

                // Rebuilds up to length chars from data starting at offset: char i is data[offset
                // + i] XOR i * key XOR mask, cut to 16 bits, and positions past the end of data
                // stay zero. The counter is static XorDecodeState, hence the shared lock.
                private static String decodeXor(char mask, int offset, int length) {
                    String result;
                    synchronized (XorDecodeState.lock) {
                        char[] chars = new char[length];
                        XorDecodeState.index = 0;
                        while (XorDecodeState.index < length && XorDecodeState.index + offset < data.length) {
                            chars[XorDecodeState.index] = (char) (int) (data[XorDecodeState.index + offset] ^ XorDecodeState.index * key ^ mask);
                            XorDecodeState.index++;
                        }
                        result = new String(chars);
                    }
                    return result;
                }
            });
        } catch (Throwable e) {
            // A failure to copy the event or submit the task is reported and that touch is
            // dropped.
            String tag = decodeShifted(25 - TextUtils.lastIndexOf("", '0', 0), false, Color.green(0) + 277,
                    "", Gravity.getAbsoluteGravity(0, 0) + 4).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLogger.report(tag, decodeShifted(32 - ExpandableListView.getPackedPositionType(0L), true,
                    270 - (ViewConfiguration.getFadingEdgeLength() >> 16), "",
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29).intern(), e, false);
        }
    }

    private static boolean hasOnlyTextChildren(final ViewGroup group) {
        try {
            // An empty group does not count as text-only, so it still gets tracking.
            if (group.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            // Any failure while reading children is logged and treated as not text-only.
            String tag = decodeShifted(-16777190 - Color.rgb(0, 0, 0), false, (KeyEvent.getMaxKeyCode() >> 16) + 277,
                    "", 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            DebugLogger.printError(tag, decodeShifted(52 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false,
                    271 - (android.os.Process.myTid() >> 22), "",
                    TextUtils.lastIndexOf("", '0', 0) + 18).intern(), e);
            return false;
        }
    }

    /**
     * Shifts each source char by shift minus charOffset into a buffer of length chars, rotates it
     * left by rotation, then reverses it if asked. The counters are static ShiftDecodeState, so
     * the lock covers the whole decode.
     */
    private static String decodeShifted(int length, boolean reverse, int shift, String source, int rotation) {
        char[] sourceChars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (ShiftDecodeState.lock) {
            char[] chars = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length && ShiftDecodeState.index < sourceChars.length) {
                ShiftDecodeState.current = sourceChars[ShiftDecodeState.index];
                chars[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shift);
                chars[ShiftDecodeState.index] -= charOffset;
                ShiftDecodeState.index++;
            }
            // Left rotation: for length 5 and rotation 2, abcde becomes cdeab; a rotation larger
            // than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(copy, ShiftDecodeState.rotation, chars, 0, length - ShiftDecodeState.rotation);
            }
            // Reversal comes after rotation, so the example above would end as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = chars[length - ShiftDecodeState.index - 1];
                    ShiftDecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }
}
