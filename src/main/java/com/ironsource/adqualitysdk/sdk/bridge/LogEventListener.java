/*
 * Reports each event at once with the first flag true, then gives CommandContext.access$17100 two
 * DeferredLogTask instances, one built with false and one with true, sharing the same name and
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LogEventListener implements CommandArgs {
    final CommandContext context;

    LogEventListener(CommandContext context) {
        this.context = context;
    }

    @Override
    public final void onEvent(String name, List<Object> args) {
        CommandContext.access$17200(context, name, true, false, args);
        CommandContext.access$17100(context, new DeferredLogTask(this, name, false, args), false);
        CommandContext.access$17100(context, new DeferredLogTask(this, name, true, args), true);
    }
}
