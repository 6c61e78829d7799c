/*
 * When run, this background task refreshes the registry reached through the owner's handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RegistryRefreshTask extends Task {
    private AdStateHandler$4 owner;

    RegistryRefreshTask(AdStateHandler$4 owner) {
        this.owner = owner;
        super();
    }

    @Override
    public final void execute() {
        AdStateHandler.getRegistry(owner.handler).refresh();
    }
}
