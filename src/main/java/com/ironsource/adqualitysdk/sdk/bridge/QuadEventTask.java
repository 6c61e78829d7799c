/*
 * Task that, when executed, replays relayWithData on the owning Pair with the stored JSON object
 * and three arguments, passed in the order they were captured.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class QuadEventTask extends Task {
    private Pair owner;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;

    QuadEventTask(Pair owner, JSONObject json, Object first, Object second, Object third) {
        this.owner = owner;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        owner.relayWithData(json, first, second, third);
    }
}
