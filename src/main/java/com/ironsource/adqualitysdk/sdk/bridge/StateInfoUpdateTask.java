/*
 * When run, this background task looks up the named network's state in the registry and passes it
 * the callback info. It does nothing if the registry has no map or no state under that name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StateInfoUpdateTask extends Task {
    private AdCallbackInfo info;
    private String name;
    private AdStateRegistry registry;
    private boolean flag;

    StateInfoUpdateTask(AdStateRegistry registry, String name, AdCallbackInfo info, boolean flag) {
        this.registry = registry;
        this.name = name;
        this.info = info;
        this.flag = flag;
        super();
    }

    @Override
    public final void execute() {
        AdNetworkState state = registry.states != null ? registry.states.get(name) : null;
        if (state != null) {
            state.update(info);
        }

    }
}
