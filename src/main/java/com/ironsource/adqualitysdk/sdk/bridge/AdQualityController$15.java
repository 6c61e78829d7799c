package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/** A network component to handle, with the task to post once it is done; its task {@code $15$2} hands it on. */
final class AdQualityController$15 {
    final AdQualityController controller;
    final String key;
    final AdQualityComponent component;
    final Context context;
    final Task callback;

    AdQualityController$15(AdQualityController controller, String key, AdQualityComponent component, Context context, Task callback) {
        this.controller = controller;
        this.key = key;
        this.component = component;
        this.context = context;
        this.callback = callback;
    }
}
