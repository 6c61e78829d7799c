/*
 * Static wrappers over android.util.Log: log, logDebug and print write at debug level, logInfo,
 * logWarning and the logError forms at info, warning and error, and logException and printError
 * pass their throwable on to logError. String.valueOf turns a null message into the text null
 * before it reaches Log.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * The SDK's debug log: every form writes to the Android log under the given tag.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    static void logDebug(String tag, String message) {
        log(tag, message);
    }

    static void print(String tag, String message) {
        log(tag, message);
    }

    static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    static void logException(String tag, String message, Exception error) {
        logError(tag, message, error);
    }

    static void printError(String tag, String message, Throwable error) {
        logError(tag, message, error);
    }
}
