/*
 * Holds a fixed sequence of child expressions and evaluates them in order into a list of their
 * values, wrapped in a ParseResult. Equality and hashing follow the element array, so two
 * instances match only when their children are pairwise equal in the same order. toString puts the
 * joined children between two strings built by decode. The static counters are advanced by the
 * public methods and shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExpressionArray extends Expression {
    /**
     * Subtracted from every character decode produces, after the per-call offset has been added.
     */
    private static int charBase = 139;
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Element order is the list order, and evaluate, equals and hashCode all depend on it.
     */
    private final Expression[] expressions;

    public ExpressionArray(List<Expression> list) {
        // toArray copies the references, so later changes to the caller's list do not reach this
        // instance.
        this.expressions = new Expression[list.size()];
        list.toArray(this.expressions);
    }

    @Override
    public final ParseResult evaluate(CommandCallback commandCallback, CommandContext commandContext) {
        int unused = 2 % 2;
        // Stays empty when there are no children, so the result wraps an empty list rather than
        // null.
        List arrayList = new ArrayList();
        Expression[] expressionArr = this.expressions;
        int length = expressionArr.length;
        int step = flowCounter + 25;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 2 % 5;
        }
        for (int index = 0; index < length; index++) {
            int loopStep = flowState + 77;
            flowCounter = loopStep % 128;
            int parity = loopStep % 2;
            // Each child gets the same callback and context, and values are appended in array
            // order; an exception from a child stops the loop and propagates.
            arrayList.add(expressionArr[index].evaluate(commandCallback, commandContext).getValue());
        }
        return new ParseResult(arrayList);
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        String text = new StringBuilder()
                .append(decode(-TextUtils.lastIndexOf("", '0', 0, 0), false, (Process.myPid() >> 22) + 230,
                        "", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())
                .append(joinExpressions(this.expressions))
                .append(decode(-TextUtils.lastIndexOf("", '0'), true, 280 - AndroidCharacter.getMirror('0'), "",
                        -Process.getGidForName("")).intern())
                .toString();
        int step = flowCounter + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((ExpressionArray) null).superHashCode();
            throw null;
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int unused = 2 % 2;
        int step = flowState + 65;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 == 0) {
            throw null;
        }
        // An identity shortcut taken before the class check.
        if (this == obj) {
            counter += 89;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                ((ExpressionArray) null).superHashCode();
                throw null;
            }
            return true;
        }
        // Requires the exact same runtime class, so null or any other type gives false.
        if (obj != null && getClass() == obj.getClass()) {
            ExpressionArray other = (ExpressionArray) obj;
            // Arrays.equals compares element by element using each child's equals, so [a, b] and
            // [b, a] are not equal.
            return Arrays.equals(this.expressions, other.expressions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int step = flowCounter + 59;
        flowState = step % 128;
        int parity = step % 2;
        Expression[] expressionArr = this.expressions;
        if (parity != 0) {
            Arrays.hashCode(expressionArr);
            throw null;
        }
        // Uses the same array as equals, so equal instances get equal hash codes.
        return Arrays.hashCode(expressionArr);
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decode(int length, boolean reversed, int offset, String text, int rotation) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        // The lock guards the ShiftState fields, which every call reuses for its loop index and
        // rotation.
        synchronized (ShiftState.lock) {
            char[] decoded = new char[length];
            ShiftState.index = 0;
            while (ShiftState.index < length) {
                ShiftState.current = chars[ShiftState.index];
                // char arithmetic wraps at 16 bits; for example, an input of 65 with offset 100
                // and charBase 139 gives 65 + 100 - 139 = 26.
                decoded[ShiftState.index] = (char) (ShiftState.current + offset);
                decoded[ShiftState.index] -= charBase;
                ShiftState.index++;
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, "cde" moves to the
            // front and "ab" to the end, giving "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                ShiftState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftState.shift, ShiftState.shift);
                System.arraycopy(copy, ShiftState.shift, decoded, 0, length - ShiftState.shift);
            }
            // Reversal is applied after the rotation, so "cdeab" would become "baedc".
            if (reversed) {
                char[] flipped = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    flipped[ShiftState.index] = decoded[length - ShiftState.index - 1];
                    ShiftState.index++;
                }
                decoded = flipped;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns the inherited hash, bypassing the array-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
