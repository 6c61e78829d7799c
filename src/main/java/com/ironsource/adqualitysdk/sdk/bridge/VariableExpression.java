/*
 * Represents a named variable in an expression tree. The name is normalized once, and toString,
 * equals and hashCode all work on that normalized form. Evaluation passes the name and a string
 * from the private decoder through TextFormatter.format, looks the result up in the context's
 * environment, and wraps the lookup result in a ParseResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public final class VariableExpression extends Expression {
    private final String value;

    public VariableExpression(String value) {
        // Because normalization happens here, two expressions built from names that normalize to
        // the same text compare equal and hash alike.
        this.value = StringHelper.normalize(value);
    }

    @Override
    public ParseResult evaluate(CommandCallback callback, CommandContext context) {
        // The callback argument is not used; only the context's environment takes part in the
        // lookup.
        return new ParseResult(context.getEnvironment().lookup(
                TextFormatter.format(value, decode(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern())));
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing classes rather than using instanceof still accepts only VariableExpression
        // instances, because the class is final.
        if (o == null || getClass() != o.getClass())
            return false;
        VariableExpression that = (VariableExpression)o;
        // Two null names count as equal, which matches hashCode returning 0 for a null name.
        if (value != null ? !value.equals(that.value) : that.value != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
    
    // string decoder: reads the table backwards through the byte, char or int input
    private static String decode(String str, int pos, int[] used, String initSequence) {
        byte[] strBytes = null;
        char[] charMap = null;
        if (initSequence != null) {
            strBytes = initSequence.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (str != null) {
            charMap = str.toCharArray();
        }
        // The lock spans the whole loop because length and index live in static DecodeState2
        // fields, which a concurrent call would overwrite.
        synchronized (DecodeState2.lock) {
            char[] data = decodeTable;
            int f = decodeOffset;
            
            boolean change = decodeFromBytes;
            if (change) {
                DecodeState2.length = strBytes.length;
                char[] tmpArray = new char[DecodeState2.length];
                for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
                    // Byte values have pos added, while the char and int branches subtract it.
                    // decodeOffset is then taken off each table entry. For a three-element input,
                    // output slot 0 reads input slot 2.
                    tmpArray[DecodeState2.index] = (char)(data[strBytes[DecodeState2.length - 1 - DecodeState2.index] + pos] - f);
                }
                return new String(tmpArray);
            } else {
                change = decodeFromChars;
                if (change) {
                    DecodeState2.length = charMap.length;
                    char[] tmpArray = new char[DecodeState2.length];
                    for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
                        tmpArray[DecodeState2.index] = (char)(data[charMap[DecodeState2.length - 1 - DecodeState2.index] - pos] - f);
                    }
                    return new String(tmpArray);
                } else {
                    DecodeState2.length = used.length;
                    char[] tmpArray = new char[DecodeState2.length];
                    for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
                        tmpArray[DecodeState2.index] = (char)(data[used[DecodeState2.length - 1 - DecodeState2.index] - pos] - f);
                    }
                    return new String(tmpArray);
                }
            }
        }
    }

    /**
     * These four fields are static and not final, so decode reads their current values on each
     * call; nothing in this class changes them.
     */
    private static int decodeOffset = 118;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static char[] decodeTable = {};
}
