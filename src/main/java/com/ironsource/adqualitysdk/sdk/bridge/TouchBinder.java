package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Binds touch callbacks to views.
 */
final class TouchBinder {
    private TouchBinder() {
    }

    /** Makes the callback the view's touch listener, through a {@link TouchDispatcher}. */
    static void bind(final View view, final TouchDispatcher.TouchCallback callback) {
        view.setOnTouchListener(new TouchDispatcher(callback));
    }
}
