/*
 * All report and log forms end in the four-argument report, which logs at error level with the
 * throwable and appends (fatal) when fatal is set. The six-argument form drops send and sampled;
 * the seven-argument form adds the code in brackets, then data when it is non-null, and drops
 * extra.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * The SDK's error log: every form writes the error, with its flags, to the Android log.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(String tag, String message, Throwable error, boolean fatal) {
        Log.e(tag, message + (fatal ? " (fatal)" : ""), error);
    }

    static void report(String tag, String message, Throwable error, boolean fatal, boolean send, boolean sampled) {
        report(tag, message, error, fatal);
    }

    static void report(String tag, String message, String code, Throwable error, LogData data, Object extra, boolean fatal) {
        report(tag, message + " [" + code + "]" + (data != null ? " " + data : ""), error, fatal);
    }

    static void log(String tag, String message, Throwable error, boolean fatal) {
        report(tag, message, error, fatal);
    }
}
