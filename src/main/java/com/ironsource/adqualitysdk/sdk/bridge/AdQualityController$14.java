package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AdQualityController$14 extends Task {
    final AdQualityController controller;
    final String name;
    final Context context;
    final AdQualityComponent component;
    final Task callback;

    AdQualityController$14(AdQualityController controller, String s, Context context, AdQualityComponent component, Task callback) {
        super();
        this.controller = controller;
        name = s;
        this.context = context;
        this.component = component;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (!AdQualityController.getStoppedFlag(controller).get()) {
            String lowerName = name.toLowerCase();
            AdStateRegistry registry = AdQualityController.getStateRegistry(controller);
            if (registry != null) {
                registry.addState(lowerName);
                TaskRunner.post(new AdQualityController$14$3(this, lowerName));
                return;
            }
        }
    }
}
