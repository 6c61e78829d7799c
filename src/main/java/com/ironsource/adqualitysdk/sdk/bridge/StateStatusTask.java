/*
 * When run, this background task sets the status of the named network's state in the registry. It
 * does nothing while the registry has no map or has no state under that name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StateStatusTask extends Task {
    private String name;
    private AdNetworkState.Status status;
    private AdStateRegistry registry;

    StateStatusTask(AdStateRegistry registry, String name, AdNetworkState.Status status) {
        this.registry = registry;
        this.name = name;
        this.status = status;
        super();
    }

    @Override
    public final void execute() {
        AdNetworkState state = registry.states != null ? registry.states.get(name) : null;
        if (state != null) {
            state.setStatus(status);
        }
    }
}
