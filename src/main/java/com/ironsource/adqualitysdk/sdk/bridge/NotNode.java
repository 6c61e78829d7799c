/*
 * Logical negation of one wrapped expression. `evaluate` resolves the operand and inverts its
 * boolean view. `toString` puts a decoded prefix before the operand's text. The decoder builds
 * each char as a running offset from the previous one, reading a static table backwards under the
 * lock of `BuilderCipherState`.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class NotNode extends Expression {

    private final Expression operand;

    public NotNode(Expression operand) {
        this.operand = operand;
    }

    @Override
    public final ParseResult evaluate(CommandCallback callback, CommandContext context) {
        // The operand is resolved on every evaluation; nothing is cached.
        return new ParseResult(!operand.resolve(callback, context).asBoolean());
    }

    @Override
    public final String toString() {
        return ""+decodeString((short) (40 - TextUtils.getOffsetBefore("", 0)), Color.green(0) + 383973492, -12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 2112430970 - KeyEvent.keyCodeFromString(""), (byte) (-71 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern()+operand;
    }

    // Decoding of obfuscated string constants
    private static int seedB = 13;
    private static int seedC = -2112430970;
    private static int seedD = -383973459;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[]{0};

    /**
     * Produces `countOffset + seedB` chars. The first is `baseCode + seedD`, and each later one is
     * the previous char plus `(table entry + offset) XOR baseShift`. A count of 0 or less yields
     * an empty string.
     */
    private static String decodeString(short offset, int baseCode, int countOffset, int factor, byte baseShift) {
        synchronized (BuilderCipherState.lock) {
            StringBuilder result = new StringBuilder();
            int count = countOffset + seedB;
            int selector = 0;
            // A computed count of exactly -1 means the length is read from the table instead of
            // the arguments, and `selector` shifts the start index by one to step past that length
            // entry.
            if (count == -1) {
                selector = 1;
            }
            if (selector != 0) {
                // `byteTable` is used whenever it is non-null, and `shortTable` only otherwise,
                // both here and in the loop below.
                if (byteTable != null) {
                    count = (byte) (byteTable[seedC + factor] + seedB);
                } else {
                    count = (short) (shortTable[seedC + factor] + seedB);
                }
            }

            if (count > 0) {
                // Reading starts at the highest needed entry and walks down. For example, a count
                // of 3 reads two entries, at `start` and `start - 1`.
                BuilderCipherState.index = factor + count - 2 + selector + seedC;
                BuilderCipherState.key = baseShift;
                BuilderCipherState.current = (char) (baseCode + seedD);
                result.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;

                for (BuilderCipherState.count = 1; BuilderCipherState.count < count; BuilderCipherState.count++) {
                    if (byteTable != null) {
                        // Each char depends on the one before it, so the chars must be produced
                        // strictly in order.
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (byteTable[BuilderCipherState.index--] + offset) ^ BuilderCipherState.key));
                    } else {
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (shortTable[BuilderCipherState.index--] + offset) ^ BuilderCipherState.key));
                    }
                    result.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                }
            }

            return result.toString();
        }
    }

}
