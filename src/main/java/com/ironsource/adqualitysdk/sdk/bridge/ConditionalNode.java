/*
 * Represents an if/then/else step of a command tree. `run` evaluates the condition and hands
 * control to one branch; `count` and `toString` work on the branch text instead. `equals` and
 * `hashCode` compare the three parts structurally. Every literal text piece is produced at run
 * time by the private `decodeString`, which serializes through the lock and scratch fields of
 * `DecodeStateB`.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalNode extends RepeatedCharNode {

    private final Expression condition;
    private final AbstractNode thenOperation;
    /**
     * May be null; `run`, `toString`, `equals` and `hashCode` all check for that, while
     * `condition` and `thenOperation` are dereferenced in `run` and `count` without a check.
     */
    private final AbstractNode elseOperation;

    public ConditionalNode(Expression condition, AbstractNode thenOperation, AbstractNode elseOperation, byte depth) {
        // The depth byte is kept by `RepeatedCharNode` and is not used directly in this class.
        super(depth);
        this.condition = condition;
        this.thenOperation = thenOperation;
        this.elseOperation = elseOperation;
    }

    @Override
    public final ParseResult run(CommandCallback callback, CommandContext context) {
        // The condition is resolved fresh on every call and reduced to a boolean through
        // `asBoolean`, so the branch taken can change between runs.
        if (condition.resolve(callback, context).asBoolean()) {
            return thenOperation.process(callback, context);
        } else if (elseOperation != null) {
            // `enter` is called only on the else path; the then path goes straight to `process`
            // without notifying the callback.
            callback.enter(this);
            return elseOperation.process(callback, context);
        }
        // With no else branch and a false condition, the node yields `Boolean.FALSE` instead of
        // null.
        return new ParseResult(Boolean.FALSE);
    }

    @Override
    public final int count(CommandCallback callback) {
        // A node the callback has already visited counts as 1 only when its then branch is a
        // `Terminal`, and 0 otherwise, skipping the text split below.
        if (callback.isVisited(this)) {
            if (thenOperation instanceof Terminal) {
                return 1;
            } else {
                return 0;
            }
        }

        // Counts the pieces left after splitting the then branch's text on a separator that is
        // built at run time.
        int thenCount = thenOperation.toString().split(decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), false, 189 - AndroidCharacter.getMirror('0'), "", -TextUtils.indexOf("", '0')).intern()).length;
        // This is also true when `elseOperation` is null, because `instanceof` is false for null.
        // For example, 3 pieces with no else branch gives 2.
        if (!(elseOperation instanceof Terminal)) {
            thenCount--;
        }
        return thenCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is assembled as a prefix, the condition, a separator, then the then branch,
        // with the else part appended only when it exists.
        builder.append(decodeString(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false, (KeyEvent.getMaxKeyCode() >> 16) + 200, "", ExpandableListView.getPackedPositionType(0L) + 3).intern()).append(condition);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        builder.append(decodeString(1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), true, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 167, "", 1 - ExpandableListView.getPackedPositionType(0L)).intern()).append(thenOperation);
        if (elseOperation != null) {
            // The joiner before the else part depends on whether the then branch is a `Terminal`.
            // Only the non-terminal path also adds the inherited repeated-character padding.
            if (thenOperation instanceof Terminal) {
                float minVolume = AudioTrack.getMinVolume();
                builder.append(decodeString(1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), true, Color.blue(0) + 163, "", TextUtils.getCapsMode("", 0, 0) + 1).intern());
            } else {
                builder.append(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, false, 141 - TextUtils.getOffsetBefore("", 0), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern());
                appendRepeated(builder);
            }
            builder.append(decodeString(5 - TextUtils.indexOf("", "", 0, 0), true, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 222, "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern()).append(elseOperation);
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalNode that = (ConditionalNode) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null)
            return false;
        if (thenOperation != null ? !thenOperation.equals(that.thenOperation) : that.thenOperation != null)
            return false;
        return elseOperation != null ? elseOperation.equals(that.elseOperation) : that.elseOperation == null;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, with null fields counting as 0, so a node whose three
        // fields are all null hashes to 0.
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (thenOperation != null ? thenOperation.hashCode() : 0);
        result = 31 * result + (elseOperation != null ? elseOperation.hashCode() : 0);
        return result;
    }

    // Decoding of obfuscated string constants
    private static int limit = 131;

    /**
     * Shifts each of the first `size` chars of `s` by `var - limit`, optionally rotates the result
     * left by `count`, then optionally reverses it. For example, `var` equal to 131 leaves every
     * char unchanged.
     */
    private static String decodeString(int size, boolean reversed, int var, String s, int count) {
        char[] cipher = (char[]) (s != null?s.toCharArray():s);
        synchronized (DecodeStateB.lock) {
            char[] buffer = new char[size];
            DecodeStateB.index = 0;
            // Char arithmetic wraps at 16 bits, so the shift never fails even when the sum goes
            // past the char range.
            while (DecodeStateB.index < size) {
                DecodeStateB.current = cipher[DecodeStateB.index];
                buffer[DecodeStateB.index] = (char) (DecodeStateB.current + var);
                buffer[DecodeStateB.index] = (char) (buffer[DecodeStateB.index] - limit);
                DecodeStateB.index += 1;
            }
            // The two copies rotate left by `count`. For example, "abcde" with a count of 2
            // becomes "cdeab".
            if (count > 0) {
                DecodeStateB.shift = count;
                char[] changed = new char[size];
                System.arraycopy(buffer, 0, changed, 0, size);
                System.arraycopy(changed, 0, buffer, size - DecodeStateB.shift, DecodeStateB.shift);
                System.arraycopy(changed, DecodeStateB.shift, buffer, 0, size - DecodeStateB.shift);
            }
            // Reversal runs after the rotation, so the order of these two steps changes the
            // result.
            if (reversed) {
                char[] changed = new char[size];
                DecodeStateB.index = 0;
                while (DecodeStateB.index < size) {
                    changed[DecodeStateB.index] = buffer[size - DecodeStateB.index - 1];
                    DecodeStateB.index += 1;
                }
                buffer = changed;
            }
            return new String(buffer);
        }
    }
}
