package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Decides, per activity, how the touch capture reaches its screen: through an overlay over its window, or by
 * binding touch callbacks to its views.
 */
final class ActivityFilter {
    private static final ActivityFilter INSTANCE = new ActivityFilter();

    private ActivityFilter() {
    }

    static ActivityFilter get() {
        return INSTANCE;
    }

    /**
     * Whether the activity's views are kept from bound callbacks (a binding takes the place of the view's own touch
     * listener), so that its touches are read through an overlay: so for every activity of the app.
     */
    final boolean isBlocked(final Activity activity) {
        return activity != null;
    }

    /** Whether touches on the activity are read at all: those of an activity that is not finishing. */
    final boolean isTracked(final Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
