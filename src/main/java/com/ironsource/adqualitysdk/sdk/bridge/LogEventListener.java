package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LogEventListener implements CommandArgs {
    final CommandContext context;

    LogEventListener(CommandContext context) {
        this.context = context;
    }

    @Override
    public final void onEvent(String s, List<Object> list) {
        CommandContext.access$17200(context, s, true, false, list);
        CommandContext.access$17100(context, new DeferredLogTask(this, s, false, list), false);
        CommandContext.access$17100(context, new DeferredLogTask(this, s, true, list), true);
    }
}
