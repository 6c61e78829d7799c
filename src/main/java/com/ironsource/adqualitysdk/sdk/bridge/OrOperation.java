/*
 * Evaluates a short-circuit OR over two script expressions. The left side is evaluated first and
 * returned unchanged when it counts as true; only otherwise is the right side evaluated and its
 * result returned. getValue derives five arguments from Android system calls and passes them to
 * decodeSymbols, which builds a string one char at a time by adding a key-table entry to the
 * previous char. The static counters savedIndex and cursor are stepped modulo 128, and the parity
 * of each step selects a branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.View;

public final class OrOperation extends BinaryOperation {
    /**
     * Starts at 0, so the first evaluateOperation call computes next = 1, which is odd and takes
     * the short-circuit path.
     */
    private static int savedIndex;
    private static int cursor = 1;
    /**
     * Added to extraValue to get the char count, and also added to a key entry when the count is
     * read from the table.
     */
    private static int offset = 20;
    /**
     * Added to startIndex to index the key table, so passing -757713460 as startIndex makes that
     * index 0.
     */
    private static int keyInt = 757713460;
    private static short[] keyShorts = null;
    private static int keyXor = -903153225;
    private static byte[] keyBytes = new byte[]{-18, -116};

    public OrOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    public final ParseResult evaluateOperation(ScriptCallback callback, ScriptContext context) {
        int cat = 2 % 2;
        int next = savedIndex + 1;
        cursor = next % 128;
        if (next % 2 == 0) {
            getLeft().evaluate(callback, context).isTrue();
            throw null;
        }
        // Returning the left result itself keeps its value instead of reducing it to a boolean,
        // and when it is true the right expression and its side effects are skipped.
        ParseResult lhsResult = getLeft().evaluate(callback, context);
        if (lhsResult.isTrue()) {
            return lhsResult;
        }
        // When the left side is false, the result is whatever the right side yields, whether true
        // or not.
        ParseResult rhsResult = getRight().evaluate(callback, context);
        int n = savedIndex + 93;
        cursor = n % 128;
        if (n % 2 == 0) {
            int tmp = 55 / 0;
        }
        return rhsResult;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int n = savedIndex + 109;
        cursor = n % 128;
        short a;
        int b;
        int c;
        int d;
        int e;
        if (n % 2 == 0) {
            a = (short) (126 % ImageFormat.getBitsPerPixel(1));
            b = View.MeasureSpec.getSize(1) + 903153349;
            // Java masks an int shift distance to its low five bits, so >>> 89 shifts by 25 and
            // >>> 82 shifts by 18.
            c = 116 - (android.os.Process.myPid() >>> 89);
            d = -757713460 % View.MeasureSpec.getSize(0);
            e = 13 >> (android.os.Process.myTid() >>> 82);
        } else {
            a = (short) (-111 - ImageFormat.getBitsPerPixel(0));
            b = View.MeasureSpec.getSize(0) + 903153349;
            c = (android.os.Process.myPid() >> 22) - 21;
            // MeasureSpec.getSize(0) is 0, so d equals -keyInt and decodeSymbols starts reading at
            // key index 0.
            d = -757713460 - View.MeasureSpec.getSize(0);
            e = (android.os.Process.myTid() >> 22) + 30;
        }

        String result = decodeSymbols(a, b, c, d, (byte) e).intern();
        int m = cursor + 123;
        savedIndex = m % 128;
        if (m % 2 != 0) {
            int tmp = 76 / 0;
        }
        return result;
    }

    // Builds the string char by char, each one derived from the previous char and a key byte.
    private static String decodeSymbols(short baseValue, int shiftFactor, int extraValue,
                                        int startIndex, byte stepOffset) {
        String decoded;
        synchronized (BuilderCipherState.lock) {
            StringBuilder resultBuilder = new StringBuilder();
            int base = offset;
            int symbolCount = extraValue + base;
            int lengthFromKey = 0;
            // A sum of exactly -1 means the count is read from the key table at keyInt +
            // startIndex instead, and lengthFromKey then moves the starting read position one
            // entry further.
            if (symbolCount == -1) {
                lengthFromKey = 1;
            }
            if (lengthFromKey != 0) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    symbolCount = (byte) (bytes[keyInt + startIndex] + base);
                } else {
                    symbolCount = (short) (keyShorts[keyInt + startIndex] + base);
                }
            }

            // A count of zero or less skips all char building and yields an empty string.
            if (symbolCount > 0) {
                // Chars after the first are read backwards from this index. For example, with
                // keyInt + startIndex = 0, a count not taken from the table and symbolCount 2,
                // only keyBytes[0] is read.
                BuilderCipherState.keyIndex =
                        startIndex + symbolCount - 2 + keyInt + lengthFromKey;
                BuilderCipherState.stepValue = stepOffset;
                // The first char comes from shiftFactor + keyXor alone; no key entry is used for
                // it.
                BuilderCipherState.current =
                        (char) (shiftFactor + keyXor);
                resultBuilder.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                BuilderCipherState.counter = 1;
                while (BuilderCipherState.counter < symbolCount) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        byte value = bytes[BuilderCipherState.keyIndex--];
                        // Each later char is the previous char plus the key byte offset by
                        // baseValue and XORed with stepValue, so changing one char shifts every
                        // char after it.
                        BuilderCipherState.current =
                                (char) (BuilderCipherState.previous
                                        + ((byte) (value + baseValue) ^ BuilderCipherState.stepValue));
                    } else {
                        short value = keyShorts[BuilderCipherState.keyIndex--];
                        BuilderCipherState.current =
                                (char) (BuilderCipherState.previous
                                        + ((short) (value + baseValue) ^ BuilderCipherState.stepValue));
                    }
                    resultBuilder.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.counter++;
                }
            }
            decoded = resultBuilder.toString();
        }
        return decoded;
    }
}
