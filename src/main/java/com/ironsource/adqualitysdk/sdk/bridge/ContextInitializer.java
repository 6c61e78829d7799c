package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Keeps the app's context for the parts that are called without one.
 */
final class ContextInitializer {
    private static volatile Context appContext;

    ContextInitializer(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static Context getContext() {
        return appContext;
    }
}
