/*
 * Task that, when executed, replays a forward call on the owning Pair with the stored JSON object
 * and two arguments, in their original order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonEventTask extends Task {
    private Pair owner;
    private JSONObject json;
    private Object first;
    private Object second;

    JsonEventTask(Pair owner, JSONObject json, Object first, Object second) {
        super();
        this.owner = owner;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        owner.forward(json, first, second);
    }
}
