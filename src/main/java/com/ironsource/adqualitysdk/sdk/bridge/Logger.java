/*
 * Static logging calls that prefix the caller's tag with a string built by the private decode
 * helper and then pass the message on. logDebug writes to DebugLogger, while logInfo, logError and
 * logEvent all go through logInternal to ErrorLogger.report with their optional throwable or
 * LogData. The static counters change on each call and are shared by all threads without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class Logger {
    private static int cycleCounter = 1;
    private static boolean useByteKey = true;
    private static int keyOffset = 222;
    private static char[] decodeTable = {};
    private static boolean useCharKey = true;
    private static int stateIndex;

    public static void logDebug(String tag, String message) {
        int i = 2 % 2;
        // The offset is 127 minus the key repeat timeout shifted right by 16 bits, which is 127
        // for any timeout under 65536 ms, the same offset logInternal passes.
        DebugLogger.log(decode(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "").intern() + tag, message);
        int i2 = cycleCounter + 69;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public static void logInfo(String tag, String message) {
        int i = 2 % 2;
        int i2 = cycleCounter + 81;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        logInternal(tag, message, null, null);
        int i4 = stateIndex + 91;
        cycleCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void logError(String tag, String message, Throwable err) {
        int i = 2 % 2;
        int i2 = cycleCounter + 73;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        logInternal(tag, message, err, null);
        if (i3 == 0) {
            return;
        }
        throw null;
    }

    public static void logEvent(String tag, String message, LogData data) {
        int i = 2 % 2;
        int i2 = cycleCounter + 123;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        logInternal(tag, message, null, data);
        int i4 = cycleCounter + 13;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
    }

    public static void logInternal(String tag, String message, Throwable err, LogData data) {
        int i = 2 % 2;
        // The hexadecimal hashCode of the message goes along with it, so equal messages give the
        // same value; for example "a" hashes to 97, giving "61". A null message throws here.
        ErrorLogger.report(decode(null, TextUtils.getOffsetBefore("", 0) + 127, null, "").intern() + tag, message, Integer.toHexString(message.hashCode()), err, data, null, false);
        int i2 = stateIndex + 37;
        cycleCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string through the lookup table, reading the source back to front.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            // The lock guards the shared DecodeBuffer length and index fields, which each loop
            // uses as its cursor, so concurrent calls cannot interleave them.
            synchronized (DecodeBuffer.lock) {
                char[] cArr = decodeTable;
                int i2 = keyOffset;
                // Only one branch runs. With useCharKey set, the bytes of str2 are table indexes
                // plus i. Otherwise, with useByteKey set, the chars of str are used minus i.
                // Failing both, iArr is used minus i. Each output char is the table entry minus
                // keyOffset.
                if (useCharKey) {
                    char[] cArr2 = new char[bytes.length];
                    DecodeBuffer.length = cArr2.length;
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        cArr2[DecodeBuffer.index] = (char) (cArr[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + i] - i2);
                        DecodeBuffer.index++;
                    }
                    return new String(cArr2);
                }
                if (useByteKey) {
                    char[] cArr3 = new char[charArray.length];
                    DecodeBuffer.length = cArr3.length;
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        cArr3[DecodeBuffer.index] = (char) (cArr[charArray[DecodeBuffer.length - 1 - DecodeBuffer.index] - i] - i2);
                        DecodeBuffer.index++;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[iArr.length];
                DecodeBuffer.length = cArr4.length;
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    cArr4[DecodeBuffer.index] = (char) (cArr[iArr[DecodeBuffer.length - 1 - DecodeBuffer.index] - i] - i2);
                    DecodeBuffer.index++;
                }
                return new String(cArr4);
            }
        } catch (Throwable t) {
            // Passes checked exceptions such as UnsupportedEncodingException out of decode without
            // a throws clause.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as is; the RuntimeException return
        // type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
