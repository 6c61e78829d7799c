/*
 * Evaluates an addition node of the script tree. Both operands are evaluated with the given
 * callback and context. If either value is a String the pair is concatenated as text; otherwise
 * the two numbers are added as double, long or int, using the widest type present. Two static
 * counters are kept between 0 and 127 and advanced by fixed steps on each call, and the parity of
 * a sum picks the branch that runs. getValue rebuilds its text through decodeChars, which holds a
 * shared lock while it uses the static CipherState index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class AdditionOperation extends BinaryOperation {
    /**
     * Starts at 1, so the first evaluateOperation call computes next = 98, which is even and takes
     * the evaluating branch; that branch then sets this field to (98 + 77) % 128 = 47 when the
     * left value is not a String.
     */
    private static int savedIndex = 1;
    /**
     * In each round of decodeChars, keyA and keyB are combined with the first char of a pair to
     * update the second, and keyC and keyD are combined with the second char to update the first.
     */
    private static char keyA = '\u8ae3';
    private static char keyB = '\ude89';
    private static int cursor;
    private static char keyC = '\u91bf';
    private static char keyD = '\uc653';

    public AdditionOperation(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    public final ParseResult evaluateOperation(ScriptCallback callback, ScriptContext context) {
        int zero = 2 % 2;
        int next = savedIndex + 97;
        cursor = next % 128;
        if (next % 2 == 0) {
            ParseResult lhsResult = getLeft().evaluate(callback, context);
            ParseResult rhsResult = getRight().evaluate(callback, context);
            // A String on either side forces concatenation, so "a" + 1 gives "a1" and 1 + "a"
            // gives "1a"; the numbers are read only when neither value is a String.
            if (!(lhsResult.getValue() instanceof String)) {
                int n = cursor + 77;
                savedIndex = n % 128;
                int nParity = n % 2;
                if (!(rhsResult.getValue() instanceof String)) {
                    Number leftNumber = lhsResult.getNumber();
                    Number rightNumber = rhsResult.getNumber();
                    // The widening order is Double, then Long, then int: 2 + 1.5 gives 3.5, 2 + 3L
                    // gives 5L, and only two numbers that are neither Double nor Long reach the
                    // int sum.
                    if (!(leftNumber instanceof Double)) {
                        int m = savedIndex + 33;
                        int wrapped = m % 128;
                        cursor = wrapped;
                        int mParity = m % 2;
                        if (!(rightNumber instanceof Double)) {
                            if (!(leftNumber instanceof Long)) {
                                wrapped += 11;
                                savedIndex = wrapped % 128;
                                int longParity = wrapped % 2;
                                if (!(rightNumber instanceof Long)) {
                                    // Plain int addition wraps on overflow, so Integer.MAX_VALUE +
                                    // 1 yields Integer.MIN_VALUE rather than being widened to a
                                    // long.
                                    return new ParseResult(leftNumber.intValue() + rightNumber.intValue());
                                }
                            }
                            return new ParseResult(leftNumber.longValue() + rightNumber.longValue());
                        }
                    }
                    return new ParseResult(leftNumber.doubleValue() + rightNumber.doubleValue());
                }
            }
            // Reached when either value is a String; StringBuilder appends the string form of each
            // value, left first, then right.
            return new ParseResult(new StringBuilder().append(lhsResult.getValue()).append(rhsResult.getValue()).toString());
        }
        ParseResult lhsResult = getLeft().evaluate(callback, context);
        getRight().evaluate(callback, context);
        boolean leftIsString = lhsResult.getValue() instanceof String;
        throw null;
    }

    @Override
    public final String getValue() {
        int zero = 2 % 2;
        int idx = savedIndex + 83;
        cursor = idx % 128;
        int idxParity = idx % 2;
        // getPackedPositionGroup(0L) is 0, so only the first of the two decoded chars is kept, and
        // intern returns the shared canonical copy of that string.
        String result = decodeChars("\u95d2\u175f", ExpandableListView.getPackedPositionGroup(0L) + 1).intern();
        int newIdx = savedIndex + 15;
        cursor = newIdx % 128;
        int newParity = newIdx % 2;
        return result;
    }

    // Decrypts char pairs with a 16-round TEA-style cipher and keeps the first `totalLength` chars.
    private static String decodeChars(String data, int totalLength) {
        char[] input = data != null ? data.toCharArray() : null;
        String decoded = null;
        // The lock serialises callers because CipherState.index is static and is shared by every
        // decode that uses that state.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] buffer = new char[2];
            while (CipherState.index < input.length) {
                buffer[0] = input[CipherState.index];
                // Chars are consumed in pairs, so the input length must be even; otherwise reading
                // index + 1 runs past the end of the array.
                buffer[1] = input[CipherState.index + 1];
                // Each pair gets 16 rounds. sum starts at 58224 and drops by 40503 per round, and
                // each round undoes the second char before the first, using shifted copies of the
                // other char and the keys.
                int sum = 58224;
                for (int round = 0; round < 16; ++round) {
                    buffer[1] = (char) (buffer[1]
                            - (buffer[0] + sum
                            ^ (buffer[0] << 4) + keyA
                            ^ (buffer[0] >>> 5) + keyB));
                    buffer[0] = (char) (buffer[0]
                            - ((buffer[1] << 4) + keyC
                            ^ buffer[1] + sum
                            ^ (buffer[1] >>> 5) + keyD));
                    sum -= 40503;
                }
                output[CipherState.index] = buffer[0];
                output[CipherState.index + 1] = buffer[1];
                CipherState.index += 2;
            }
            // totalLength must not exceed the input length; here the two-char input yields one
            // kept char.
            decoded = new String(output, 0, totalLength);
        }
        return decoded;
    }
}
