package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Reads a found network's SDK version through its descriptor, has the network recorded, then goes on. */
final class AdQualityController$14$3 extends Task {
    private final AdQualityController$14 owner;
    private final String name;

    AdQualityController$14$3(AdQualityController$14 owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void execute() {
        String sdkVersion;
        try {
            sdkVersion = owner.component.createWrapper().getSdkVersion();
        } catch (Throwable e) {
            // an SDK of another version may lack what its descriptor calls: its version stays unknown
            DebugLogger.logWarning("AdQualityController", "network " + name + ": no SDK version (" + e + ")");
            sdkVersion = null;
        }
        JSONObject config = AdQualityManager.getNetworkConfig(owner.name, AdQualityController.getFlags(owner.controller));
        AdQualityController$7 network = new AdQualityController$7(owner.controller,
                new AdQualityController$7.NetworkInfo(name, sdkVersion, config));
        TaskRunner.post(new AdQualityController$7$5(network));
        TaskRunner.post(owner.callback);
    }
}
