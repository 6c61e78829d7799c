package com.ironsource.adqualitysdk.sdk.bridge;

final class AdStateHandler$4$4 extends Task {
    private AdStateHandler$4 owner;

    AdStateHandler$4$4(AdStateHandler$4 owner) {
        this.owner = owner;
        super();
    }

    @Override
    public final void execute() {
        AdStateHandler.getRegistry(owner.handler).refresh();
    }
}
