/*
 * Node base that keeps a fixed depth byte and appends a decoded unit to a StringBuilder once per
 * level, or once fewer for the parent level. Subclasses still supply run. The unit comes from a
 * table decoder that, while useBytes is set, reads the bytes of its last argument back to front
 * through charTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public abstract class RepeatedCharNode extends AbstractNode {
    // Counters that only drive the control-flow noise branches.
    private static int branchCounter = 1;
    private static int branchIndex;
    private static boolean useBytes = true;
    private static int charOffset = 74;
    private static boolean useChars = true;
    private static char[] charTable = {'j'};
    /**
     * A byte depth of zero or below makes the loop in appendTimes run no times, so nothing is
     * appended.
     */
    private final byte depth;

    public RepeatedCharNode(byte b) {
        this.depth = b;
    }

    protected final void appendDepth(StringBuilder sb) {
        int i = 2 % 2;
        int i1 = branchCounter + 115;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        appendTimes(sb, depth);
        if (i2 != 0) {
            throw null;
        }
    }

    protected final void appendParentDepth(StringBuilder sb) {
        int i = 2 % 2;
        int i1 = branchCounter + 105;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        // Appends one unit fewer than appendDepth: depth 3 gives two units, and depth 0 or 1 gives
        // none.
        appendTimes(sb, depth - 1);
        int i3 = branchCounter + 17;
        branchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static void appendTimes(StringBuilder sb, int i) {
        int i1 = 2 % 2;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = branchIndex + 87;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            // The unit is decoded again on every pass and interned, so each appended value is the
            // same pooled String. With useBytes set, the null arguments are never read.
            sb.append(decode(null, Color.red(0) + 127, null, "\u0081\u0081").intern());
        }
        int i2 = branchCounter + 55;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            // ISO-8859-1 gives one byte per char, so the byte count matches the length of str2.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String result;
            // The length and index live in the shared TableCipherState, so each path runs entirely
            // under its lock.
            synchronized (TableCipherState.lock) {
                char[] cArr = charTable;
                int offset = charOffset;
                if (useBytes) {
                    char[] cArr2 = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // Reads the bytes from last to first. Java bytes are signed, so values
                        // above 0x7F are negative before i is added to form the index into
                        // charTable.
                        cArr2[TableCipherState.index] = (char) (cArr[bytes[TableCipherState.length - 1 - TableCipherState.index] + i] - offset);
                        TableCipherState.index++;
                    }
                    return new String(cArr2);
                }
                if (useChars) {
                    char[] cArr3 = new char[TableCipherState.length = charArray.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // The char path subtracts i from each char instead of adding it, and is
                        // reached only when useBytes is false.
                        cArr3[TableCipherState.index] = (char) (cArr[charArray[TableCipherState.length - 1 - TableCipherState.index] - i] - offset);
                        TableCipherState.index++;
                    }
                    return new String(cArr3);
                }
                // Used only when both flags are false. It works like the char path but reads ints
                // from iArr.
                char[] cArr4 = new char[TableCipherState.length = iArr.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    cArr4[TableCipherState.index] = (char) (cArr[iArr[TableCipherState.length - 1 - TableCipherState.index] - i] - offset);
                    TableCipherState.index++;
                }
                result = new String(cArr4);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions from getBytes leave decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
