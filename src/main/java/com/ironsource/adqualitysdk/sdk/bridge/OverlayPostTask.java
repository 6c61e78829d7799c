package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * On the main thread: puts the overlay over the view group, on top of its children and as large as it, unless the
 * group has one already, and has the layout listener follow the group's layout changes.
 */
final class OverlayPostTask extends Task {
    private final ViewGroup group;
    private final OverlayLayout overlay;
    private final View.OnLayoutChangeListener listener;

    OverlayPostTask(final ViewGroup group, final OverlayLayout overlay, final View.OnLayoutChangeListener listener) {
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        if (group.findViewById(overlay.getId()) == null) {
            group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
