package com.ironsource.adqualitysdk.sdk.bridge;

final class AdStateRegistry$3 extends Task {
    private AdNetworkState.Action action;
    private String name;
    private AdStateRegistry registry;

    AdStateRegistry$3(AdStateRegistry registry, String name, AdNetworkState.Action action) {
        super();
        this.registry = registry;
        this.name = name;
        this.action = action;
    }

    @Override
    public final void execute() {
        AdNetworkState state = registry.states != null ? registry.states.get(name) : null;
        if (state != null) {
            state.update(action);
        }

    }
}
