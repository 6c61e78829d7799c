/*
 * Supplies a non-strict comparison to its EqualityOperator parent: compareInts gets a difference
 * and reports whether it is zero or below. getValue rebuilds its text with decodeLong, which XORs
 * the chars that follow a four-char header while holding a shared lock. The static counters
 * savedIndex and seed are stepped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class LessOrEqualOperation extends EqualityOperator {
    private static int savedIndex;
    private static int seed = 1;
    private static long key = 1450414709939631066L;

    public LessOrEqualOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    final boolean compareInts(int diff) {
        int zero = 2 % 2;
        // Zero counts as true, so diff -2 and diff 0 give true, while diff 1 gives false.
        if (diff <= 0) {
            int next = seed + 87;
            savedIndex = next % 128;
            int parity = next % 2;
            return true;
        }
        int next = seed + 19;
        savedIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 9 / 0;
        }
        return false;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int next = savedIndex + 67;
        seed = next % 128;
        String decoded = decodeLong("\u40f6\u40ca\udf9b\u2c7c\u11c2\u9d4d",
                next % 2 == 0 ? 1 >>> TextUtils.lastIndexOf("", 'a', 0, 0) : TextUtils.lastIndexOf("", '0', 0, 0) + 1)
                .intern();
        int m = seed + 51;
        savedIndex = m % 128;
        if (m % 2 != 0) {
            int fault = 7 / 0;
        }
        return decoded;
    }

    // XORs each char after the 4-char header with the header and a position-scaled key.
    private static String decodeLong(String message, int offset) {
        char[] chars = null;
        if (message != null) {
            chars = message.toCharArray();
        }

        String decoded = null;
        synchronized (DecodeUtil.lock) {
            char[] internal = DecodeUtil.prepareChars(key, chars, offset);
            // The first four chars form a header and are left unchanged; decoding begins at index
            // 4.
            DecodeUtil.cursor = 4;
            while (DecodeUtil.cursor < internal.length) {
                DecodeUtil.offset = DecodeUtil.cursor - 4;
                char value = internal[DecodeUtil.cursor];
                char keyChar = internal[DecodeUtil.cursor % 4];
                // The header char is chosen by cursor % 4. (int)(offset * key) keeps the low 32
                // bits of the product, and the char cast then keeps 16 of them. At cursor 4 the
                // offset is 0, so only the header char is applied.
                internal[DecodeUtil.cursor] =
                        (char) (value ^ keyChar ^ (int) (DecodeUtil.offset * key));
                DecodeUtil.cursor++;
            }
            // The header is dropped, so the result is four chars shorter than internal.
            decoded = new String(internal, 4, internal.length - 4);
        }
        return decoded;
    }
}
