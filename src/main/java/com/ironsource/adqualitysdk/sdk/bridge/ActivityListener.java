/*
 * Listens to activity lifecycle on behalf of a MediationRevenueReporter, but only onBackground
 * acts: it posts a StopTask built with this listener to the TaskRunner. The other callbacks are
 * empty, so foregrounding and per-activity events change nothing here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * The revenue reporter's activity listener: when the app goes to the background it ends the revenue session.
 */
final class ActivityListener implements LifecycleListener {
    final MediationRevenueReporter reporter;

    ActivityListener(MediationRevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onBackground(Activity activity) {
        // The work is posted rather than done inside the lifecycle callback; StopTask receives the
        // listener itself, through which the reporter field stays reachable.
        TaskRunner.post(new StopTask(this));
    }

    @Override
    public final void onForeground(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
