/*
 * Retries a deferred load when the controller calls onComplete(). It first unregisters itself so
 * it cannot fire again, then calls dispatch() with the original listener and supplier, which
 * checks the started flag again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumeCallback implements Callback {
    private Listener listener;
    private LoadTask outer;
    private ConfigLoader.ResultSupplier supplier;

    ResumeCallback(LoadTask outer, Listener listener, ConfigLoader.ResultSupplier supplier) {
        this.outer = outer;
        this.listener = listener;
        this.supplier = supplier;
    }

    @Override
    public final void onComplete() {
        this.outer.loader.queue.unregister(this);
        this.outer.loader.dispatch(this.listener, this.supplier);
    }
}
