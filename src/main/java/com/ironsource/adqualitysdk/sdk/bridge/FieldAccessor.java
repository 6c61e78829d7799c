/*
 * Binds one reflected field, or a collection or map, to a target object and serves it to a
 * string-keyed command dispatcher. Each constructor sets one of field, collection and map and
 * leaves the others null, and getValue, setValue and the has/get checks branch on which one is
 * set. invoke turns a command name into an action index from 0 to 9, then reads or writes the
 * field or returns one of the accessor's parts. Names it does not recognise are handed to a
 * CommandTask along with the callback. The two static decoders build the command and log strings
 * from static tables, and each keeps its loop state in a shared object guarded by that object's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldAccessor<T> extends ListFunction implements CommandHandler, ValueProvider<T> {
    /**
     * Static parameters read only by decodeChars (charTable, charKey) and decodeString
     * (reverseTable, tableShift and the two mode flags).
     */
    private static char[] charTable = {};
    private static long charKey = 385027282863254701L;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int tableShift = 155;
    private static char[] reverseTable = {};
    private Field field;
    /**
     * The collection and map are kept only so hasCollection and hasMap can test for them and
     * commands 5 and 7 can return them.
     */
    private Collection collection;
    private Map map;
    private Object target;
    private ValueProvider parent;

    FieldAccessor(Field field, Object target, ValueProvider parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    FieldAccessor(Collection collection, Object target, ValueProvider parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    FieldAccessor(Map map, Object target, ValueProvider parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final T getValue() {
        // A field accessor reads the field reflectively off the target. Any reflection exception
        // yields null, so a null result can mean either a null field value or a failed read.
        if (hasField()) {
            try {
                return (T) getField().get(getTarget());
            } catch (Exception e) {
                return null;
            }
        }
        // For a collection or map accessor, the target is returned, not the stored collection or
        // map itself.
        if (hasCollection()) {
            return (T) getTarget();
        }
        if (hasMap()) {
            return (T) getTarget();
        }
        // Reached only when the accessor holds no field, collection or map.
        return null;
    }

    private void setValue(T newValue) {
        // Only a field accessor writes. Collection and map accessors are left unchanged, and a
        // failed reflective set, such as a type mismatch, is silently ignored.
        if (hasField()) {
            try {
                getField().set(getTarget(), newValue);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return collection != null;
    }

    private boolean hasMap() {
        return map != null;
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private ValueProvider getParent() {
        return parent;
    }

    private Object getTarget() {
        return target;
    }

    @Override
    public final Object invoke(CommandContext context, String name, List<Object> args, CommandArgs commandArgs, CommandCallback callback) {
        try {
            // Resolve the requested command name to an action index
            int action = -1;
            // The hash switch only picks a candidate, and equals confirms it. A different name
            // that shares the hash leaves action at -1 and falls through to the default branch.
            switch (name.hashCode()) {
                case -2039060844:
                    if (name.equals(decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), 43 - Color.argb(0, 0, 0, 0), 13 - View.MeasureSpec.getMode(0)).intern())) {
                        action = 5;
                    }
                    break;
                case -1661939189: {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeChars((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 75 - TextUtils.indexOf("", '0'), (ViewConfiguration.getFadingEdgeLength() >> 16) + 11).intern())) {
                        action = 9;
                    }
                    break;
                }
                case -1249356250:
                    if (name.equals(decodeChars((char) (24645 - Gravity.getAbsoluteGravity(0, 0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61, 6 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        action = 7;
                    }
                    break;
                case 100472786:
                    if (name.equals(decodeChars((char) (TextUtils.indexOf("", "", 0, 0) + 19779), 56 - TextUtils.indexOf("", "", 0), 4 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                        action = 6;
                    }
                    break;
                case 429960040: {
                    float value = TypedValue.complexToFloat(0);
                    if (name.equals(decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39474), (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 31, ExpandableListView.getPackedPositionChild(0L) + 13).intern())) {
                        action = 4;
                    }
                    break;
                }
                case 700591008:
                    if (name.equals(decodeChars((char) View.combineMeasuredStates(0, 0), TextUtils.getOffsetBefore("", 0) + 67, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 8).intern())) {
                        action = 8;
                    }
                    break;
                case 1406685743:
                    if (name.equals(decodeChars((char) (MotionEvent.axisFromString("") + 36718), View.MeasureSpec.getSize(0) + 8, (ViewConfiguration.getEdgeSlop() >> 16) + 8).intern())) {
                        action = 1;
                    }
                    break;
                case 1953253188:
                    if (name.equals(decodeChars((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionChild(0L) + 24, 8 - Color.alpha(0)).intern())) {
                        action = 3;
                    }
                    break;
                case 1967798203:
                    if (name.equals(decodeChars((char) (-1 - android.os.Process.getGidForName("")), View.resolveSizeAndState(0, 0, 0), 8 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern())) {
                        action = 0;
                    }
                    break;
                case 2058833392:
                    if (name.equals(decodeChars((char) (46756 - KeyEvent.normalizeMetaState(0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 16, 7 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern())) {
                        action = 2;
                    }
                    break;
                default:
                    break;
            }
            // Actions: 0 reads and 1 writes the value, 2 and 3 test for and return the field, 4
            // and 5 the collection, 6 and 7 the map, 8 returns the parent provider and 9 the
            // target.
            switch (action) {
                case 0: {
                    return getValue();
                }
                case 1: {
                    // The new value is the first argument in args, requested as Object, so its
                    // type is checked only when the reflective set runs.
                    T argument = getArg(args, 0, (Class<T>) Object.class);
                    setValue(argument);
                    return null;
                }
                case 2: {
                    return hasField();
                }
                case 3: {
                    return getField();
                }
                case 4: {
                    return hasCollection();
                }
                case 5: {
                    return getCollection();
                }
                case 6: {
                    return hasMap();
                }
                case 7: {
                    return getMap();
                }
                case 8: {
                    return getParent();
                }
                case 9: {
                    return getTarget();
                }
                default: {
                    // Unmatched names are passed, with a decoded method name, to a CommandTask
                    // started with the context's tag. The task is given the callback, and this
                    // call returns null straight away.
                    String methodName = decodeChars((char) (ExpandableListView.getPackedPositionGroup(0L) + 61483), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 87, ExpandableListView.getPackedPositionType(0L) + 15).intern();
                    new CommandTask(context, callback, methodName, name).execute(context.getTag());
                    return null;
                }
            }
        } catch (Exception e) {
            // Any exception in lookup or dispatch is logged under the context's tag, with the
            // command name placed between two decoded strings, and invoke then returns null.
            Logger.logError(context.getTag(), decodeString(null, 127 - Color.green(0), null, "").intern() + name + decodeChars((char) (View.getDefaultSize(0, 0) + 37749), Color.green(0) + 102, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern(), e);
        }
        return null;
    }

    // Decodes an obfuscated string by XOR-ing a slice of the character table
    private static String decodeChars(char key, int offset, int length) {
        String result;
        // The loop index lives in the shared CharDecodeState, so the lock keeps concurrent calls
        // from interleaving. Each output char is charTable[offset + i] XOR (i * charKey) XOR key,
        // cut down to 16 bits. At i = 0 the product term is 0, so out[0] = charTable[offset] ^
        // key.
        synchronized (CharDecodeState.lock) {
            char[] out = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                out[CharDecodeState.index] = (char) (charTable[CharDecodeState.index + offset] ^ CharDecodeState.index * charKey ^ key);
                CharDecodeState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    // Decodes an obfuscated string by looking up its codes in reverse order in the table
    private static String decodeString(String chars, int offset, int[] codes, String bytes) {
        try {
            // ISO-8859-1 maps each char to exactly one byte. Java bytes are signed, so chars above
            // 127 become negative codes before the offset is added.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (ReverseDecodeState.lock) {
                char[] table = reverseTable;
                int shift = tableShift;
                // The static flags pick the source: the byte codes first, then the chars, then the
                // int array. Each mode reads its codes from the end, so the output order is the
                // reverse of the input. Each code is shifted by the offset to index the table
                // (added for bytes, subtracted otherwise), and tableShift is subtracted from the
                // looked-up char.
                if (decodeFromBytes) {
                    char[] out = new char[ReverseDecodeState.length = byteCodes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        out[ReverseDecodeState.index] = (char) (table[byteCodes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] + offset] - shift);
                        ReverseDecodeState.index++;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[ReverseDecodeState.length = charCodes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        out[ReverseDecodeState.index] = (char) (table[charCodes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - offset] - shift);
                        ReverseDecodeState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[ReverseDecodeState.length = codes.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    out[ReverseDecodeState.index] = (char) (table[codes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - offset] - shift);
                    ReverseDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            // Any throwable, including a checked exception from getBytes, leaves this method
            // unchecked through rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is thrown unchanged
        // without a throws clause at the call site. The RuntimeException return type lets callers
        // write "throw rethrowUnchecked(t)" so the compiler sees that the path ends.
        throw (E) thrown;
    }
}
