package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class RemainderOperation extends ArithmeticOperator {
    private static int savedIndex;
    private static int offset = 27;
    private static int cursor = 1;

    public RemainderOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    public final Number apply(Number a, Number b) {
        int zero = 2 % 2;
        if (!(a instanceof Double)) {
            int next = savedIndex + 47;
            int wrapped = next % 128;
            cursor = wrapped;
            int parity = next % 2;
            if (!(b instanceof Double)) {
                if (!(a instanceof Long)) {
                    wrapped += 27;
                    savedIndex = wrapped % 128;
                    if (wrapped % 2 != 0) {
                        boolean rightIsLong = b instanceof Long;
                        int fault = 30 / 0;
                        if (!rightIsLong) {
                            return a.intValue() % b.intValue();
                        }
                    } else if (!(b instanceof Long)) {
                        return a.intValue() % b.intValue();
                    }
                }
                return a.longValue() % b.longValue();
            }
        }
        Double result = a.doubleValue() % b.doubleValue();
        int after = savedIndex + 35;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int next = cursor + 17;
        savedIndex = next % 128;
        int parity = next % 2;
        String result = decodeChars(
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1,
                false,
                64 - (ViewConfiguration.getPressedStateDuration() >> 16),
                "\u0000",
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1
        ).intern();
        int idx = cursor + 15;
        savedIndex = idx % 128;
        int idxParity = idx % 2;
        return result;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeChars(int length, boolean reverse, int delta, String data, int step) {
        char[] chars = data != null ? data.toCharArray() : null;
        String decoded = null;
        synchronized (DecodeStateB.lock) {
            char[] result = new char[length];
            for (DecodeStateB.index = 0; DecodeStateB.index < length; DecodeStateB.index++) {
                DecodeStateB.current = chars[DecodeStateB.index];
                result[DecodeStateB.index] = (char) (DecodeStateB.current + delta);
                result[DecodeStateB.index] -= offset;
            }
            if (step > 0) {
                DecodeStateB.rotation = step;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - DecodeStateB.rotation, DecodeStateB.rotation);
                System.arraycopy(temp, DecodeStateB.rotation, result, 0, length - DecodeStateB.rotation);
            }
            if (reverse) {
                char[] temp = new char[length];
                DecodeStateB.index = 0;
                while (DecodeStateB.index < length) {
                    temp[DecodeStateB.index] = result[length - DecodeStateB.index - 1];
                    DecodeStateB.index++;
                }
                result = temp;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
