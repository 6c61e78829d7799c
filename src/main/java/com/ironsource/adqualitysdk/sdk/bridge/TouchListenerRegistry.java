/*
 * Registers itself with ActivityTracker while it has listeners. onActivityResumed hands each
 * listener the activity's decor view through onViewTraversed, and onActivityDestroyed hands it
 * over through onViewExited. A newly added listener gets the current activity's view from a task
 * posted to the main looper. The CopyOnWriteArrayList lets add and remove run while a callback is
 * iterating over the listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Feeds its listeners, on the main thread, the window view group of the app's current activity: the one on the
 * screen when a listener joins, then each activity's as it comes to the screen, and each again when it is destroyed.
 */
final class TouchListenerRegistry implements LifecycleListener {
    private static final TouchListenerRegistry INSTANCE = new TouchListenerRegistry();

    private final List<ViewTraversalListener> listeners = new CopyOnWriteArrayList<>();

    private TouchListenerRegistry() {
    }

    static TouchListenerRegistry get() {
        return INSTANCE;
    }

    final void add(final ViewTraversalListener listener) {
        listeners.add(listener);
        // Every add registers with the tracker, while remove unregisters only once the list is
        // empty.
        ActivityTracker.getInstance().addListener(this);
        final Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            // The work is posted rather than run here so that it touches the view on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new Task() {
                @Override
                public final void execute() {
                    View root = windowViewOf(current);
                    // The contains check skips a listener that was removed before the posted task
                    // ran.
                    if (root != null && listeners.contains(listener)) {
                        listener.onViewTraversed(root);
                    }
                }
            });
        }
    }

    final void remove(final ViewTraversalListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            ActivityTracker.getInstance().removeListener(this);
        }
    }

    private static View windowViewOf(final Activity activity) {
        Window window = activity.getWindow();
        // peekDecorView does not create a decor view, so this is null when the window is missing
        // or has not built one yet; callers then skip their listeners.
        return window != null ? window.peekDecorView() : null;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        View root = windowViewOf(activity);
        if (root != null) {
            // The loop walks a snapshot of the list, so a listener that removes itself in the
            // callback does not disturb it.
            for (ViewTraversalListener listener : listeners) {
                listener.onViewTraversed(root);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        View root = windowViewOf(activity);
        if (root != null) {
            for (ViewTraversalListener listener : listeners) {
                listener.onViewExited(root);
            }
        }
    }

    /**
     * Only resume and destroy events matter here; this and the remaining lifecycle callbacks do
     * nothing.
     */
    @Override
    public final void onForeground(final Activity activity) {
    }

    @Override
    public final void onBackground(final Activity activity) {
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }
}
