/*
 * Abstract base for expressions built from two operand expressions, which subclasses read through
 * getLeft and getRight. Equality and hashing depend on the concrete class and both operands.
 * toString joins the two operand renderings with decoded text. Every decodeChars call takes the
 * shared CipherState.lock and uses CipherState.index as its loop counter, so concurrent calls run
 * one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.widget.ExpandableListView;

public abstract class BinaryExpression extends Expression {
    private final Expression left;
    private final Expression right;

    BinaryExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        return left;
    }

    final Expression getRight() {
        return right;
    }

    @Override
    public String toString() {
        return getLeft().toString()
                + decodeChars("", View.MeasureSpec.getSize(0) + 1).intern()
                + getRight().toString()
                + decodeChars("", -ExpandableListView.getPackedPositionChild(0L)).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BinaryExpression that = (BinaryExpression)o;
        // Operands are compared null-safely, so two null lefts match. The getClass check above
        // means different subclasses are never equal, even with equal operands.
        if (left != null ? !left.equals(that.left) : that.left != null)
            return false;
        if (right != null ? !right.equals(that.right) : that.right != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null operand contributes 0. For example, left hash 2 and right hash 5 give 31*2+5 =
        // 67.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }
    
    // Decodes a hidden string
    private static String decodeChars(String $str, int $sn) {
        char[] $chs = null;
        if ($str != null) {
            $chs = $str.toCharArray();
        }
        String $message;
        synchronized (CipherState.lock) {
            char[] $car = new char[$chs.length];
            // Chars are handled in pairs, index and index+1, so the input length must be even.
            for (CipherState.index = 0; CipherState.index < $chs.length; CipherState.index += 2) {
                char $press = $chs[CipherState.index];
                char $rest = $chs[CipherState.index + 1];
                int $sum = 58224;
                // Sixteen rounds, each undoing one char with a mix of the other shifted left 4 and
                // right 5, two key chars and the running sum. The sum starts at 58224 and falls by
                // 40503 per round, and char subtraction wraps at 16 bits.
                for (char $i = (char) 0; $i < '\020'; $i++) {
                    $rest -= ((($press << 4) + keyD) ^ ($press + $sum) ^ (($press >>> 5) + keyA));
                    $press -= ((($rest << 4) + keyC) ^ ($rest + $sum) ^ (($rest >>> 5) + keyB));
                    $sum -= 40503;
                }
                $car[CipherState.index] = $press;
                $car[CipherState.index + 1] = $rest;
            }
            // Only the first $sn decoded chars form the result.
            $message = new String($car, 0, $sn);
        }
        return $message;
    }

    private static char keyD = '\u0214';
    private static char keyC = '\ucb72';
    private static char keyB = '\uadf2';
    private static char keyA = '\ue4fc';
}
