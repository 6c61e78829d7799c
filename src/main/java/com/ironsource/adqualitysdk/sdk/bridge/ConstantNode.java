/*
 * Wraps a fixed value of any type as an expression. Evaluation always returns a new `ParseResult`
 * around that same value, and equality and hashing delegate to the value while accepting null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ConstantNode<T> extends Expression {

    private final T value;

    public ConstantNode(T value) {
        this.value = value;
    }

    @Override
    public final ParseResult evaluate(CommandCallback callback, CommandContext context) {
        return new ParseResult(value);
    }

    @Override
    public String toString() {
        // String concatenation turns a null value into the text "null" rather than throwing.
        return "" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConstantNode<?> that = (ConstantNode<?>) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
