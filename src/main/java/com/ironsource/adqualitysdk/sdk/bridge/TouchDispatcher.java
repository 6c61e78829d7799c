package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * A view's touch listener that hands each touch to a callback and lets it go on to the view.
 */
final class TouchDispatcher implements View.OnTouchListener {

    /** Told of each touch on a bound view; answers whether it took note of it. */
    interface TouchCallback {
        boolean onTouch(TouchDispatcher source, View view, MotionEvent motionEvent);
    }

    private final TouchCallback callback;

    TouchDispatcher(final TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        callback.onTouch(this, view, motionEvent);
        return false;
    }
}
