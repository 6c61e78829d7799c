/*
 * Task posted by ActivityLifecycleLogger.logEvent; on execute it sends the same name and arguments
 * again through dispatchDeferred, this time with the flag false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListLogTask extends Task {
    private ActivityLifecycleLogger owner;
    private String name;
    private List args;

    ListLogTask(ActivityLifecycleLogger owner, String name, List args) {
        super();
        this.owner = owner;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void execute() {
        ActivityLifecycleLogger.dispatchDeferred(owner, name, args);
    }
}
