package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers results to the app on its main thread.
 */
final class CallbackExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CallbackExecutor() {
    }

    static void execute(UiTask task) {
        MAIN.post(task);
    }
}
