package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One ad network's state: added when its SDK is found, ready once its info is in.
 */
final class AdNetworkState {
    /** Where a network stands. */
    enum Status {
        ADDED,
        READY
    }

    /** What happens to a network. */
    enum Action {
        UPDATE
    }

    private final String network;
    private volatile Status status = Status.ADDED;

    AdNetworkState(String network) {
        this.network = network;
    }

    final void update(Action action) {
        if (action == Action.UPDATE) {
            status = Status.READY;
        }
    }

    final Status getStatus() {
        return status;
    }

    /** The state's name. */
    final String getName() {
        return status.name();
    }
}
