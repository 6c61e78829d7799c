/*
 * Multiplies two numbers for its ArithmeticOperator parent, choosing double, long or int
 * arithmetic from the operand types. getValue rebuilds its text in decodeChars by XORing entries
 * of keyChars with a mask and a position-scaled key. The static counters cursor and savedIndex are
 * stepped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiplyOperation extends ArithmeticOperator {
    private static int cursor = 1;
    private static int savedIndex;
    private static char[] keyChars = new char[]{'\u4add'};
    private static long key = 1423200056690288062L;

    public MultiplyOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    public final Number apply(Number a, Number b) {
        int zero = 2 % 2;
        // A Double on either side gives a double product; otherwise a Long on either side gives a
        // long one. For example, 2 * 1.5 is 3.0 and 3 * 4L is 12L.
        if (!(a instanceof Double)) {
            int next = cursor + 43;
            int wrapped = next % 128;
            savedIndex = wrapped;
            int parity = next % 2;
            if (!(b instanceof Double)) {
                if (!(a instanceof Long)) {
                    wrapped += 119;
                    cursor = wrapped % 128;
                    int innerParity = wrapped % 2;
                    if (!(b instanceof Long)) {
                        // int multiplication wraps on overflow, so 65536 * 65536 gives 0 here.
                        return a.intValue() * b.intValue();
                    }
                }
                return a.longValue() * b.longValue();
            }
        }
        return a.doubleValue() * b.doubleValue();
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int next = savedIndex + 19;
        cursor = next % 128;
        int parity = next % 2;

        char firstChar = (char) (19191 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        // start and the length end must stay inside keyChars, which has a single entry, so start +
        // end may not exceed 1.
        int startIdx = -1 - MotionEvent.axisFromString("");
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Maps the thread time to -1, 0 or 1, so any time of 0 or more asks decodeChars for
        // exactly one char.
        int compare = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;

        String result = decodeChars(firstChar, startIdx, compare).intern();
        int idx = cursor + 27;
        savedIndex = idx % 128;
        int idxParity = idx % 2;
        return result;
    }

    // XORs key chars with a position-scaled key and the given mask.
    private static String decodeChars(char mask, int start, int end) {
        synchronized (DecodeStateA.lock) {
            char[] buffer = new char[end];
            for (DecodeStateA.index = 0; DecodeStateA.index < end; DecodeStateA.index++) {
                // At index 0 the key term is 0, so the first char is just keyChars[start] XOR
                // mask; later positions also XOR in the low 16 bits of index * key.
                buffer[DecodeStateA.index] = (char) (keyChars[DecodeStateA.index + start] ^ (char) (DecodeStateA.index * key) ^ mask);
            }
            return new String(buffer);
        }
    }
}
