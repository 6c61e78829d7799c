/*
 * Scheduled task that holds a log name, a flag and parameters; on execute it reports to the
 * listener's context with the first flag false and the stored flag second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredLogTask extends ScheduledTask {
    private LogEventListener owner;
    private String logName;
    private boolean enabled;
    private List params;

    DeferredLogTask(LogEventListener owner, String logName, boolean enabled, List params) {
        super();
        this.owner = owner;
        this.logName = logName;
        this.enabled = enabled;
        this.params = params;
    }

    @Override
    public final void execute() {
        CommandContext.access$17200(this.owner.context, this.logName, false, this.enabled, this.params);
    }
}
