/*
 * Implements a strict comparison for its EqualityOperator parent: compareInts receives a
 * difference and checks its sign, and getValue returns text rebuilt from a packed int block by
 * decode. Two static counters are kept between 0 and 127 and stepped on each call, and the parity
 * of each step decides which branch runs. decode works on a copy of the 18-entry key table and
 * runs a 16-round Feistel pass under a shared lock, because the XteaState fields are static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/** The {@code >} operator: compareInts is true when the difference is positive. */
public final class GreaterThanOperation extends EqualityOperator {
    private static int savedIndex;
    private static int cursor = 1;
    /**
     * Eighteen round keys: entries 0 to 15 feed the 16 rounds, and entries 16 and 17 are XORed
     * into the two halves after the last round.
     */
    private static int[] keyTable = new int[]{
        1420148442, -845783205, 1859181829, 1087829094, -592779311,
        1936887487, 330756816, 1477193204, -1700809556, -1350972628,
        1091594849, 69031419, -1568578493, -727995648, 987815952,
        -475035753, -837265014, -666891788
    };

    public GreaterThanOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    final boolean compareInts(int diff) {
        int zero = 2 % 2;
        int current = cursor;
        int next = current + 27;
        int wrapped = next % 128;
        savedIndex = wrapped;
        if (next % 2 != 0) {
            throw null;
        }
        // Only a strictly positive difference is true: diff 3 gives true, while 0 and -3 give
        // false.
        if (diff > 0) {
            current += 59;
            savedIndex = current % 128;
            int parity = current % 2;
            return true;
        }
        wrapped += 61;
        cursor = wrapped % 128;
        if (wrapped % 2 == 0) {
            int fault = 74 / 0;
        }
        return false;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        // cursor starts at 1, so the first call gives next = 124, which is even and decodes with
        // length getTrimmedLength("") + 1, that is, one char.
        int next = cursor + 123;
        savedIndex = next % 128;
        String localString;
        if (next % 2 != 0) {
            int[] data = {599624854, -1682562248};
            TextUtils.getTrimmedLength("");
            localString = decode(data, 0);
        } else {
            localString = decode(
                    new int[]{599624854, -1682562248},
                    TextUtils.getTrimmedLength("") + 1);
        }
        String symbol = localString.intern();
        int n = savedIndex + 11;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return symbol;
    }

    // Runs the 16-round Feistel decryption over the packed blocks and keeps the first `length` chars.
    private static String decode(int[] data, int length) {
        String decoded = null;
        synchronized (XteaState.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            // Cloning means that resetState and the rounds work on a copy, so keyTable itself
            // stays unchanged between calls.
            int[] keys = keyTable.clone();

            XteaState.index = 0;
            while (XteaState.index < data.length) {
                int i = XteaState.index;
                // Each int holds two 16-bit chars, and data must hold an even number of ints
                // because each step also reads data[i + 1]. The cast to char keeps only the low 16
                // bits, so the sign bits brought in by the arithmetic shift do not matter.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];

                // Rebuilding left and right from the chars gives back the same bits as data[i] and
                // data[i + 1], so each pair of ints forms one 64-bit block.
                XteaState.left = (block[0] << 16) + block[1];
                XteaState.right = (block[2] << 16) + block[3];
                XteaState.resetState(keys);

                int round = 0;
                while (round < 0x10) {
                    XteaState.left ^= keys[round];
                    XteaState.right = XteaState.roundFunction(XteaState.left) ^ XteaState.right;
                    int tmp = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = tmp;
                    round++;
                }

                // This swap undoes the exchange made at the end of round 16, before the two extra
                // keys are applied.
                int swap = XteaState.left;
                XteaState.left = XteaState.right;
                XteaState.right = swap;
                XteaState.right = swap ^ keys[0x10];
                XteaState.left ^= keys[0x11];

                int leftOut = XteaState.left;
                int rightOut = XteaState.right;

                // The unsigned shift splits each result half back into two chars. Each block fills
                // four output slots, so output holds twice as many chars as data holds ints.
                block[0] = (char) (XteaState.left >>> 16);
                block[1] = (char) XteaState.left;
                block[2] = (char) (XteaState.right >>> 16);
                block[3] = (char) XteaState.right;

                XteaState.resetState(keys);

                output[XteaState.index << 1] = block[0];
                output[(XteaState.index << 1) + 1] = block[1];
                output[(XteaState.index << 1) + 2] = block[2];
                output[(XteaState.index << 1) + 3] = block[3];

                XteaState.index += 2;
            }

            // length decides how many decoded chars form the string, and it must not exceed twice
            // the data length.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }
}
