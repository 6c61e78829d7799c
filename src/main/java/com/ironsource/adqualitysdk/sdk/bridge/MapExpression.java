/*
 * Maps string keys to child expressions and, when evaluated, builds a JSON object with one
 * property per key holding that child's value. A property that JSONObject rejects is reported as a
 * WrappedParseException to the context's event stream and left out, while the remaining entries
 * still go in. toString assembles text from decode fragments, the keys and each child's own
 * toString. equals and hashCode follow the entry map, and the static counters and decode settings
 * are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapExpression extends Expression {
    /**
     * The table decode indexes with each shifted source value; the entry minus charOffset becomes
     * the output char.
     */
    private static char[] charTable = new char[0];
    private static int flowCounter = 1;
    /**
     * Because useBytes is checked first, this matters only when useBytes is false; when both flags
     * are false, decode reads the int array.
     */
    private static boolean useChars = true;
    private static int flowState = 0;
    private static boolean useBytes = true;
    private static int charOffset = 219;
    /**
     * HashMap has no iteration order, so neither the JSON property order nor the toString order is
     * fixed.
     */
    private final Map<String, Expression> entries = new HashMap<>();

    public MapExpression(Map<String, Expression> map) {
        // Keys are stored after StringHelper.normalize. If two source keys normalize to the same
        // string, the one the source map visits later replaces the earlier one.
        for (String key : map.keySet()) {
            this.entries.put(StringHelper.normalize(key), map.get(key));
        }
    }

    @Override
    public final ParseResult evaluate(CommandCallback commandCallback, CommandContext commandContext) {
        int unused = 2 % 2;
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        Iterator<String> it = this.entries.keySet().iterator();
        int step = flowCounter + 63;
        flowState = step % 128;
        int parity = step % 2;
        while (it.hasNext()) {
            int loopStep = flowState + 51;
            flowCounter = loopStep % 128;
            String key = it.next();
            // Each child is evaluated with the same callback and context; an exception thrown by
            // the child itself is not caught here and ends the whole evaluation.
            ParseResult result = this.entries.get(key).evaluate(commandCallback, commandContext);
            try {
                // org.json's put throws JSONException for a non-finite number such as NaN, which
                // is handled by the catch below.
                json.put(key, result.getValue());
                if (loopStep % 2 == 0) {
                    throw null;
                }
            } catch (JSONException e) {
                // The message joins two decoded fragments with the rejected value and its key.
                // After reporting, the loop continues with the next key.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(decode(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, "").intern());
                stringBuilder.append(result.getValue());
                stringBuilder.append(decode(null, -16777089 - Color.rgb(0, 0, 0), null, "").intern());
                stringBuilder.append(key);
                new WrappedParseException(commandContext, commandCallback, stringBuilder.toString()).report(commandContext.getEventStream());
            }
        }
        return new ParseResult(json);
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        // An empty map returns one fragment instead of the opening and closing pair.
        if (this.entries.isEmpty()) {
            int step = flowState + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            return decode(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, "").intern();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decode(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, "").intern());
        // Acts as a first-entry flag, so the separator fragment goes before every entry except the
        // first.
        int first = 1;
        for (String key : this.entries.keySet()) {
            if (first == 0) {
                stringBuilder.append(decode(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern());
            }
            stringBuilder.append(decode(null, 127 - (Process.myTid() >> 22), null, "").intern());
            stringBuilder.append(key);
            first = 0;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            stringBuilder.append(decode(null, 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    null, "").intern());
            // Appends the child's toString, so nested expressions render recursively.
            stringBuilder.append(this.entries.get(key));
            int loopStep = flowCounter + 111;
            flowState = loopStep % 128;
            int parity = loopStep % 2;
        }
        // The closing fragment follows the last entry.
        String text = stringBuilder.append(decode(null, (ViewConfiguration.getTapTimeout() >> 16) + 127, null, "")
                .intern()).toString();
        int step = flowState + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int unused = 2 % 2;
        if (this == obj) {
            int step = flowCounter + 49;
            flowState = step % 128;
            int parity = step % 2;
            return true;
        }
        // Requires an exact runtime class match; null or any other type gives false.
        if (obj != null && getClass() == obj.getClass()) {
            MapExpression other = (MapExpression) obj;
            Map<String, Expression> map = this.entries;
            Map<String, Expression> otherMap = other.entries;
            if (map != null) {
                // HashMap.equals compares keys and values with equals, regardless of insertion
                // order.
                return map.equals(otherMap);
            }
            if (otherMap == null) {
                int step = flowCounter + 65;
                flowState = step % 128;
                int parity = step % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        Map<String, Expression> map = this.entries;
        if (map != null) {
            int step = flowCounter + 79;
            flowState = step % 128;
            if (step % 2 != 0) {
                map.hashCode();
                ((MapExpression) null).superHashCode();
                throw null;
            }
            // Uses the same map as equals, so equal instances share a hash code.
            return map.hashCode();
        }
        int step = flowState + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((MapExpression) null).superHashCode();
            throw null;
        }
        return 0;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes, read back to front.
    private static String decode(String text, int offset, int[] codes, String data) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // DecodeBuffer's length and index are shared statics, and the lock keeps two decode
            // calls from overwriting each other's position.
            synchronized (DecodeBuffer.lock) {
                char[] table = charTable;
                int base = charOffset;
                // Branches are tried in the order bytes, chars, codes; the chosen source must be
                // non-null, or reading its length throws.
                if (useBytes) {
                    char[] decoded = new char[DecodeBuffer.length = bytes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        // Reads the bytes back to front and adds offset to each before the table
                        // lookup; the chars and codes branches subtract it instead.
                        decoded[DecodeBuffer.index] = (char) (table[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + offset] - base);
                        DecodeBuffer.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[DecodeBuffer.length = chars.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        decoded[DecodeBuffer.index] = (char) (table[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                        DecodeBuffer.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[DecodeBuffer.length = codes.length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    // For example, codes {3, 7} with offset 1 give output 0 as table[6] -
                    // charOffset and output 1 as table[2] - charOffset.
                    decoded[DecodeBuffer.index] = (char) (table[codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                    DecodeBuffer.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and a checked exception
        // escapes without a throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Returns the inherited hash, bypassing the map-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
