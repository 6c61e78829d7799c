/*
 * A node whose run produces a null-valued `ParseResult` with `reset` already applied. Its text
 * form comes from a grid-based pair decoder over a static char table whose row width is `key`.
 * Decoding holds the lock of `CharDecodeState` because it uses that class's static scratch fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;

public final class ResetNode extends AbstractNode {

    @Override
    public final ParseResult run(CommandCallback callback, CommandContext context) {
        // A fresh result is built on every run, so the reset state is never shared between
        // callers.
        ParseResult result = new ParseResult(null);
        result.reset();
        return result;
    }

    @Override
    public final String toString() {
        return decodeString(AndroidCharacter.getMirror('0') - 39, "", (byte) (21 - TextUtils.indexOf("", ""))).intern();
    }

    // Decoding of obfuscated string constants
    private static char[] table = new char[]{};
    /**
     * Serves as the grid width, so a char value v sits at row v / key and column v % key of
     * `table`.
     */
    private static char key = '\3';

    /**
     * Decodes `s` two chars at a time through the grid. An odd trailing char is decoded by
     * subtracting `factor` only.
     */
    private static String decodeString(int size, String s, byte factor) {
        char[] cipher = (char[]) (s != null?s.toCharArray():s);
        synchronized (CharDecodeState.lock) {
            final char[] tableChange = table;
            final char mod = key;
            char[] buffer = new char[size];
            // With an odd size, the last char is decoded first and `size` is reduced, so the pair
            // loop never reads past the input.
            if (size % 2 != 0) {
                size--;
                buffer[size] = (char) (cipher[size] - factor);
            }
            if (size > 1) {
                for (CharDecodeState.index = 0; CharDecodeState.index < size; CharDecodeState.index += 2) {
                    CharDecodeState.first = cipher[CharDecodeState.index];
                    CharDecodeState.second = cipher[CharDecodeState.index + 1];
                    // Two identical chars bypass the grid and are each reduced by `factor`.
                    if (CharDecodeState.first == CharDecodeState.second) {
                        buffer[CharDecodeState.index] = (char) (CharDecodeState.first - factor);
                        buffer[CharDecodeState.index + 1] = (char) (CharDecodeState.second - factor);
                    } else {
                        CharDecodeState.row1 = CharDecodeState.first / mod;
                        CharDecodeState.col1 = CharDecodeState.first % mod;
                        CharDecodeState.row2 = CharDecodeState.second / mod;
                        CharDecodeState.col2 = CharDecodeState.second % mod;
                        // Chars in the same column each move up one row, wrapping around. With a
                        // width of 3, values 7 and 4 are both in column 1, at rows 2 and 1, so
                        // they map to table indices 4 and 1.
                        if (CharDecodeState.col1 == CharDecodeState.col2) {
                            CharDecodeState.row1 = (CharDecodeState.row1 + mod - 1) % mod;
                            CharDecodeState.row2 = (CharDecodeState.row2 + mod - 1) % mod;
                            int index1 = CharDecodeState.row1 * mod + CharDecodeState.col1;
                            int index2 = CharDecodeState.row2 * mod + CharDecodeState.col2;
                            buffer[CharDecodeState.index] = tableChange[index1];
                            buffer[CharDecodeState.index + 1] = tableChange[index2];
                        } else {
                            // Chars in the same row each move one column left, wrapping, so column
                            // 0 goes to column 2 when the width is 3.
                            if (CharDecodeState.row1 == CharDecodeState.row2) {
                                CharDecodeState.col1 = (CharDecodeState.col1 + mod - 1) % mod;
                                CharDecodeState.col2 = (CharDecodeState.col2 + mod - 1) % mod;
                                int index1 = CharDecodeState.row1 * mod + CharDecodeState.col1;
                                int index2 = CharDecodeState.row2 * mod + CharDecodeState.col2;
                                buffer[CharDecodeState.index] = tableChange[index1];
                                buffer[CharDecodeState.index + 1] = tableChange[index2];
                            } else {
                                // Otherwise the two chars swap columns. With a width of 3, values
                                // 1 (row 0, column 1) and 5 (row 1, column 2) map to indices 2 and
                                // 4.
                                int index1 = CharDecodeState.row1 * mod + CharDecodeState.col2;
                                int index2 = CharDecodeState.row2 * mod + CharDecodeState.col1;
                                buffer[CharDecodeState.index] = tableChange[index1];
                                buffer[CharDecodeState.index + 1] = tableChange[index2];
                            }
                        }
                    }
                }
            }
            return new String(buffer);
        }
    }
}
