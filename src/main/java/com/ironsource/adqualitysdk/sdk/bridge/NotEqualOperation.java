package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class NotEqualOperation extends ComparisonOperator {
    private static int savedIndex = 1;
    private static int cursor;
    private static char[] keyChars = new char[]{39, 92};

    public NotEqualOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    final boolean compareInts(int diff) {
        int zero = 2 % 2;
        int current = cursor;
        int next = current + 63;
        savedIndex = next % 128;
        if (next % 2 == 0) {
            int fault = 75 / 0;
            if (diff != 0) {
                return true;
            }
        } else if (diff != 0) {
            return true;
        }
        current += 69;
        savedIndex = current % 128;
        if (current % 2 == 0) {
            int fault = 24 / 0;
        }
        return false;
    }

    @Override
    final boolean compareStrings(String lhs, String rhs) {
        int zero = 2 % 2;
        int next = savedIndex + 3;
        cursor = next % 128;
        int tmp = next % 2;
        if (!lhs.equals(rhs)) {
            int after = cursor + 117;
            savedIndex = after % 128;
            int afterParity = after % 2;
            return true;
        }
        int after = savedIndex + 67;
        cursor = after % 128;
        if (after % 2 != 0) {
            int fault = 78 / 0;
        }
        return false;
    }

    @Override
    final boolean compareObjects(Object lhs, Object rhs) {
        int zero = 2 % 2;
        int current = cursor;
        int next = current + 107;
        savedIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (lhs != rhs) {
            return true;
        }
        current += 37;
        savedIndex = current % 128;
        if (current % 2 == 0) {
            int tmp = 3 / 0;
        }
        return false;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int next = savedIndex + 35;
        cursor = next % 128;
        int parity = next % 2;
        String result = decodeBytes("\u0000\u0000", new int[]{0, 2, 45, 0}, false)
                .intern();
        int n = savedIndex + 11;
        cursor = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Rebuilds chars from the key table using the bit flags, then rotates, reverses and shifts them.
    private static String decodeBytes(String data, int[] offsets, boolean reverse) {
        byte[] bytes = data != null ? data.getBytes(StandardCharsets.ISO_8859_1) : null;

        String decoded = null;
        synchronized (DecodeState.lock) {
            int start = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];

            char[] extracted = new char[length];
            System.arraycopy(keyChars, start, extracted, 0, length);
            char[] buffer;
            char previous;

            if (bytes != null) {
                buffer = new char[length];
                previous = 0;
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    if (bytes[DecodeState.index] == 1) {
                        buffer[DecodeState.index] =
                                (char) ((extracted[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        buffer[DecodeState.index] =
                                (char) ((extracted[DecodeState.index] << 1) - previous);
                    }
                    previous = buffer[DecodeState.index];
                }
                extracted = buffer;
            }

            if (rotation > 0) {
                buffer = new char[length];
                System.arraycopy(extracted, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, extracted, length - rotation, rotation);
                System.arraycopy(buffer, rotation, extracted, 0, length - rotation);
            }

            if (reverse) {
                buffer = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    buffer[DecodeState.index] = extracted[length - DecodeState.index - 1];
                }
                extracted = buffer;
            }

            if (shift > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    extracted[DecodeState.index] = (char) (extracted[DecodeState.index] - offsets[2]);
                }
            }

            decoded = new String(extracted);
        }
        return decoded;
    }
}
