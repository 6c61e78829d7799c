package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AdQualityController$10 extends Task {
    private AdQualityController controller;
    final Runnable callback;
    private Context context;

    AdQualityController$10(AdQualityController controller, Runnable runnable, Context context) {
        super();
        this.controller = controller;
        callback = runnable;
        this.context = context;
    }

    @Override
    public final void execute() {
        TaskRunner.postBackground(new AdQualityController$10$2(this));
        AdQualityController.initializeSdk(controller, context);
    }
}
