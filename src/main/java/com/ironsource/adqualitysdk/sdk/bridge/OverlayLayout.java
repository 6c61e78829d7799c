/*
 * Relative layout that passes each touch event reaching its interception step to the owning
 * manager's recordTouch, and each dispatched event to DetectTouchUtils.viewOnTouch, before doing
 * the normal RelativeLayout handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

final class OverlayLayout extends RelativeLayout {
    private TouchOverlayManager owner;

    OverlayLayout(final TouchOverlayManager mgr, final Context context) {
        super(context);
        owner = mgr;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The return value is RelativeLayout's own, so recording does not change whether this
        // layout intercepts the event.
        owner.recordTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch("com.supersonicads", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
