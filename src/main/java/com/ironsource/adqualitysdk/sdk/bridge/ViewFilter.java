/*
 * Accepts a view when the filter, evaluated against access$16800(owner), the owner and a
 * one-element list holding the view, gives a result whose isTrue() returns true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements ViewMatcher {
    private CommandContext owner;
    private FilterExpression filter;

    ViewFilter(CommandContext owner, FilterExpression filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final boolean accept(View view) {
        return filter.evaluate(CommandContext.access$16800(owner), owner, Collections.singletonList(view)).isTrue();
    }
}
