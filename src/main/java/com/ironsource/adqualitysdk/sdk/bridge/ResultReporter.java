/*
 * Calls the listener once with the payload and a status text: a fixed prefix followed by the
 * payload's header code, or by -1 when the payload is null. LoadTask creates this task only for a
 * null payload, so from there the text always ends in -1. Its decode() matches LoadTask's except
 * for a grid width of 5 and a guarded read of the odd-length last character.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

final class ResultReporter extends UiTask {
    private Listener listener;
    private JsonPayload result;

    /**
     * The payload is stored as given and may be null.
     */
    ResultReporter(JsonPayload result, Listener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        // The null check keeps getHeader() from being called on the null payload that LoadTask
        // passes in.
        this.listener.onResult(this.result, new StringBuilder().append(decode(View.MeasureSpec.getSize(0) + 69, "", (byte) (TextUtils.getCapsMode("", 0, 0) + 78)).intern()).append(this.result != null ? this.result.getHeader().getCode() : -1).toString());
    }

    /**
     * The grid width is 5 here, so character code 12 splits into row 2, column 2.
     */
    private static char[] charTable = {};
    private static char charKey = 5;

    // Decodes an obfuscated string by substituting character pairs through the key table.
    private static String decode(int length, String encoded, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharDecodeState.LOCK) {
            char[] table = charTable;
            char key = charKey;
            // The output length is set by length, not by the input; slots the loop never reaches
            // stay zero chars.
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                // When the input is too short, 0 is used, so the last slot becomes 0 minus shift
                // wrapped to a char.
                decoded[length] = (char) ((length < source.length ? source[length] : 0) - shift);
            }
            if (length > 1) {
                CharDecodeState.pos = 0;
                // The loop ends at length or when no full pair is left in the input, whichever
                // comes first.
                while (CharDecodeState.pos < length && CharDecodeState.pos + 1 < source.length) {
                    CharDecodeState.charA = source[CharDecodeState.pos];
                    CharDecodeState.charB = source[CharDecodeState.pos + 1];
                    if (CharDecodeState.charA == CharDecodeState.charB) {
                        decoded[CharDecodeState.pos] = (char) (CharDecodeState.charA - shift);
                        decoded[CharDecodeState.pos + 1] = (char) (CharDecodeState.charB - shift);
                    } else {
                        CharDecodeState.rowA = CharDecodeState.charA / key;
                        CharDecodeState.colA = CharDecodeState.charA % key;
                        CharDecodeState.rowB = CharDecodeState.charB / key;
                        CharDecodeState.colB = CharDecodeState.charB % key;
                        if (CharDecodeState.colA == CharDecodeState.colB) {
                            // Same-column case: with width 5, row 0 wraps to row 4 and row 3
                            // becomes row 2.
                            CharDecodeState.rowA = (CharDecodeState.rowA + key - 1) % key;
                            CharDecodeState.rowB = (CharDecodeState.rowB + key - 1) % key;
                            int first = CharDecodeState.rowA * key + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colB;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        } else if (CharDecodeState.rowA == CharDecodeState.rowB) {
                            // Same-row case: columns move back one with the same wrap, so column 0
                            // becomes column 4.
                            CharDecodeState.colA = (CharDecodeState.colA + key - 1) % key;
                            CharDecodeState.colB = (CharDecodeState.colB + key - 1) % key;
                            int first = CharDecodeState.rowA * key + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colB;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        } else {
                            // Rectangle case: codes 7 (row 1, col 2) and 13 (row 2, col 3) become
                            // table[8] and table[12].
                            int first = CharDecodeState.rowA * key + CharDecodeState.colB;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colA;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        }
                    }
                    CharDecodeState.pos += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
