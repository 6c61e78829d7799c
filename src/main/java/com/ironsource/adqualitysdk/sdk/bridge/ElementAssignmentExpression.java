/*
 * Stores a value into one element of a container. The left operand yields the container, the right
 * operand the key or index, and a third expression the value. evaluate resolves key, then value,
 * then container, and picks the store operation from the container's runtime type. Failures inside
 * the store are reported to the context's reporter instead of thrown. The resolved value is
 * returned either way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementAssignmentExpression extends BinaryExpression {
    private final Expression value;

    public ElementAssignmentExpression(Expression array, Expression element, Expression value) {
        super(array, element);
        this.value = value;
    }

    @Override
    public ParseResult evaluate(CommandCallback callback, CommandContext context) {
        // Key and value are resolved outside the try, so exceptions from resolving them propagate
        // to the caller instead of being reported.
        ParseResult element = getRight().resolve(callback, context);
        ParseResult value = getAssignedValue().resolve(callback, context);
        try {
            // A null container fails at getClass further down and is caught below.
            Object arrayValue = getLeft().resolve(callback, context).getValue();
            // JSONObject casts the key to String. JSONArray and arrays use the key's index. Map
            // uses the raw key. List.set needs an existing index, so an out-of-range index throws
            // and is caught. The Object[] cast throws for primitive arrays, which is also caught.
            if (arrayValue instanceof JSONObject) {
                ((JSONObject) arrayValue).put((String) element.getValue(), value.getValue());
            } else if (arrayValue instanceof JSONArray) {
                ((JSONArray) arrayValue).put(element.getIndex().intValue(), value.getValue());
            } else if (arrayValue instanceof Map) {
                ((Map) arrayValue).put(element.getValue(), value.getValue());
            } else if (arrayValue instanceof List) {
                ((List) arrayValue).set(element.getIndex().intValue(), value.getValue());
            } else if (arrayValue.getClass().isArray()) {
                ((Object[]) arrayValue)[element.getIndex().intValue()] = value.getValue();
            } else {
                // Unsupported container types are reported with this expression's text and the
                // container value. Evaluation then continues normally.
                new WrappedParseException(context, callback, decodeChars("", 43 - View.MeasureSpec.getSize(0)).intern() + this +
                        decodeChars("", 45 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + arrayValue).report(context.getReporter());
            }
        } catch (Exception e) {
            // Any exception from the lookup or the store, such as ClassCastException or
            // IndexOutOfBoundsException, is reported with its cause and otherwise swallowed.
            new WrappedParseException(context, callback, decodeChars("", 43 - TextUtils.getTrimmedLength("")).intern() + this +
                    decodeChars("", (android.os.Process.myTid() >> 22) + 1).intern(),
                    e).report(context.getReporter());
        }
        // The value is returned even if the store failed, so an enclosing expression still sees
        // the assigned value.
        return value;
    }

    private Expression getAssignedValue() {
        return value;
    }

    @Override
    public String toString() {
        // Extends the parent rendering of container and key with decoded text followed by the
        // value expression.
        return super.toString() + decodeChars("", TextUtils.indexOf("", '0', 0) + 4).intern() +
                getAssignedValue().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // super.equals already checks class and both operands, so only the assigned value is left
        // to compare.
        if (!super.equals(o))
            return false;
        ElementAssignmentExpression that = (ElementAssignmentExpression)o;
        if (value != null ? !value.equals(that.value) : that.value != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the value's hash into the parent's left/right hash with the same 31 multiplier. A
        // null value adds 0.
        result = 31 * result + (value != null ? value.hashCode() : 0);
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
            for (CipherState.index = 0; CipherState.index < $chs.length; CipherState.index += 2) {
                char $press = $chs[CipherState.index];
                char $rest = $chs[CipherState.index + 1];
                int $sum = 58224;
                for (char $i = (char) 0; $i < '\020'; $i++) {
                    // Same paired, 16-round scheme as the parent's decoder. This class mixes keyA
                    // and keyB into the first step and keyC and keyD into the second.
                    $rest -= ((($press << 4) + keyA) ^ ($press + $sum) ^ (($press >>> 5) + keyB));
                    $press -= ((($rest << 4) + keyC) ^ ($rest + $sum) ^ (($rest >>> 5) + keyD));
                    $sum -= 40503;
                }
                $car[CipherState.index] = $press;
                $car[CipherState.index + 1] = $rest;
            }
            $message = new String($car, 0, $sn);
        }
        return $message;
    }

    private static char keyA = '\u64f8';
    private static char keyB = '\u5f07';
    private static char keyD = '\ucd50';
    private static char keyC = '\uaabf';
}
