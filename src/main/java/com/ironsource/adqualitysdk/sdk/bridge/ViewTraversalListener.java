package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told by the {@link TouchListenerRegistry} of each window view group of the app's current activity.
 */
interface ViewTraversalListener {
    /** The view group came to the screen (or is on it when the listener joins). */
    void onViewTraversed(View view);

    /** The view group's activity is gone. */
    void onViewExited(View view);
}
