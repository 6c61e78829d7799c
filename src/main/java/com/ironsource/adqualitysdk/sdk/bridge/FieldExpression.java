/*
 * Reads a named field from whatever the target expression resolves to. A CommandContext target is
 * answered from its variables through getVariable. Any other object goes through reflection on its
 * runtime class, which sees only fields declared on that class itself, not inherited ones.
 * Reflection failures, a missing field or a null target all yield a ParseResult holding null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class FieldExpression extends Expression {
    private final Expression target;
    private final String fieldName;
    /**
     * Seed passed to DecodeUtil.buildChars and multiplier in the per-char XOR inside decode.
     */
    private static long decodeKey = -6231383681593698273L;

    public FieldExpression(Expression target, String fieldName) {
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public ParseResult evaluate(CommandCallback callback, CommandContext context) {
        Object target = this.target.resolve(callback, context).getValue();
        // A null target fails this instanceof test and then throws NullPointerException at
        // getClass. That exception is caught, so the result is null.
        if (target instanceof CommandContext) {
            return new ParseResult(((CommandContext)target).getVariable(fieldName));
        }
        try {
            // Field.get is called without setAccessible, so a field not accessible from here
            // throws IllegalAccessException, which is swallowed into a null result.
            return new ParseResult(target.getClass().getDeclaredField(fieldName).get(target));
        } catch (Exception e) {
        }
        return new ParseResult(null);
    }

    @Override
    public String toString() {
        // Renders the target, decoded text and the field name.
        return  target.toString() + decode("", Color.blue(0) + 1).intern() + fieldName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        FieldExpression that = (FieldExpression)o;
        if (target != null ? !target.equals(that.target) : that.target != null)
            return false;
        if (fieldName != null ? !fieldName.equals(that.fieldName) : that.fieldName != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = target != null ? target.hashCode() : 0;
        result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);
        return result;
    }
    
    // string decoder: XORs the built chars with the first four and the key
    private static String decode(String $str, int $sn) {
        char[] $chs = null;
        if ($str != null) {
            $chs = $str.toCharArray();
        }
        String $message;
        synchronized (DecodeUtil.lock) {
            char[] $car = DecodeUtil.buildChars(decodeKey, $chs, $sn);
            // Positions 0 to 3 are never rewritten, so car[pos % 4] is a fixed four-char cycle. At
            // pos 6, keyIndex is 2, and the char is XORed with car[2] and the low 16 bits of
            // 2*decodeKey.
            for (DecodeUtil.pos = 4; DecodeUtil.pos < $car.length; DecodeUtil.pos++) {
                DecodeUtil.keyIndex = DecodeUtil.pos - 4;
                $car[DecodeUtil.pos] = (char)($car[DecodeUtil.pos] ^ $car[DecodeUtil.pos % 4] ^ DecodeUtil.keyIndex * decodeKey);
            }
            // The four leading chars act only as mixing input and are dropped from the returned
            // string.
            $message = new String($car, 4, $car.length - 4);
        }
        return $message;
    }
}
