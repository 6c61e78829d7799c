/*
 * Decides whether one argument satisfies a rule made of an optional type test and an optional
 * Event predicate, both set through the nested Builder. The type test runs first and rejects on
 * failure, then the predicate's result is read as a boolean; with neither set, every argument
 * matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ArgMatcher {
    private Event filter;
    private TypeMatcher typeMatcher;

    /**
     * build returns the same instance the Builder keeps editing, so later calls still change a
     * matcher already handed out; of assignableTo, instanceOf and exactly, only the last call's
     * type test is kept.
     */
    public static final class Builder {
        private ArgMatcher matcher = new ArgMatcher();

        public final Builder assignableTo(Class cls) {
            this.matcher.typeMatcher = new AssignableTypeMatcher(cls);
            return this;
        }

        public final Builder instanceOf(Class cls) {
            this.matcher.typeMatcher = new InstanceOfMatcher(cls);
            return this;
        }

        public final Builder withFilter(Event command) {
            this.matcher.filter = command;
            return this;
        }

        public final Builder exactly(Class cls) {
            this.matcher.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final ArgMatcher build() {
            return this.matcher;
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueProvider argument) {
            // Compares declared types from the descriptor: a rule for CharSequence matches a
            // String argument, but a rule for String does not match a CharSequence one.
            return getType().isAssignableFrom(argument.getDescriptor().getType());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueProvider argument) {
            return getType().equals(argument.getDescriptor().getType());
        }
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(ValueProvider argument) {
            // Tests the runtime value instead of the descriptor type, so a null value never
            // matches.
            return getType().isInstance(argument.getValue());
        }
    }


    public final boolean matches(ValueProvider argument, CommandCallback delivery, CommandContext context, List<Object> args) {
        if (this.typeMatcher != null && !this.typeMatcher.matches(argument)) {
            return false;
        }
        if (this.filter == null) {
            return true;
        }
        // Copies args so that inserting at index 0 leaves the caller's list unchanged; for args
        // [a, b] the filter sees [argument, a, b].
        List arrayList = new ArrayList(args);
        arrayList.add(0, argument);
        return this.filter.invoke(delivery, context, arrayList).asBoolean();
    }

    static abstract class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        abstract boolean matches(ValueProvider argument);

        final Class getType() {
            return this.type;
        }
    }
}
