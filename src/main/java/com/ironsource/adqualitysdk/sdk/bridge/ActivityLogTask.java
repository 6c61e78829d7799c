/*
 * Task that sends its stored name to the listener's CommandContext with both flags false, passing
 * the activity as the only element of an immutable list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityLogTask extends Task {
    private ActivityEventListener owner;
    private String name;
    private Activity activity;

    ActivityLogTask(ActivityEventListener owner, String s, Activity activity) {
        super();
        this.owner = owner;
        this.name = s;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        CommandContext.access$17200(owner.context, name, false, false, Collections.singletonList(activity));
    }
}
