package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

/**
 * Finds the Activity a view belongs to.
 */
final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The Activity in the view's context chain; else (a window's own view, whose context wraps the application)
     * the current activity if the view is in its window; else null.
     */
    static Activity getActivity(final View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        Window window = current != null ? current.getWindow() : null;
        if (window != null && window.peekDecorView() == view.getRootView()) {
            return current;
        }
        return null;
    }
}
