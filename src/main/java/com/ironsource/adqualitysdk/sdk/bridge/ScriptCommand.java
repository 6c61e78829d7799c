/*
 * Builds a script from a group, name, content and type. The constructor joins the lowercased group
 * and the name with decoded fragments into one string, and joins the original group and the name
 * with another fragment into an identifier. It then hands both strings, with content and type, to
 * a new ScriptRequest through setRequest. decode uses the same reversed table lookup as
 * MapExpression's, with its own table and charOffset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class ScriptCommand extends BaseScript {
    /**
     * Indexed by decode with each shifted source value; the entry minus charOffset is the output
     * char.
     */
    private static char[] charTable = new char[]{};
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int charOffset = 231;

    public ScriptCommand(String group, String name, String content, int type) {
        super(group, name);
        StringBuilder toLowerResult = new StringBuilder();
        toLowerResult.append(decode(null, KeyEvent.keyCodeFromString("") + 127, null, "").intern());
        // toLowerCase uses the default locale, and a null group throws here.
        toLowerResult.append(group.toLowerCase());
        toLowerResult.append(decode(null, 127 - (ViewConfiguration.getTouchSlop() >> 8), null, "").intern());
        toLowerResult.append(name);
        toLowerResult.append(decode(null, Color.alpha(0) + 127, null, "").intern());
        // A plain concatenation of fragments, the lowercased group and the name; nothing is hashed
        // in this constructor.
        String basicDigest = toLowerResult.toString();
        StringBuilder scriptIdBuilder = new StringBuilder();
        // Keeps the group's original case, unlike basicDigest, and has no trailing fragment.
        scriptIdBuilder.append(group);
        scriptIdBuilder.append(decode(null, 127 - KeyEvent.getDeadChar(0, 0), null, "").intern());
        scriptIdBuilder.append(name);
        setRequest(new ScriptRequest(scriptIdBuilder.toString(), content, basicDigest, type));
    }

    // Decodes an obfuscated string constant from bytes, chars or codes, read back to front.
    private static String decode(String text, int offset, int[] codes, String data) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // The lock keeps another decode call from overwriting the shared DecodeBuffer
            // position.
            synchronized (DecodeBuffer.lock) {
                char[] table = charTable;
                int base = charOffset;
                if (useBytes) {
                    char[] decoded = new char[DecodeBuffer.length = bytes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        // Bytes are read back to front with offset added; the chars and codes
                        // branches subtract it instead.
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
        // Erasure makes the cast unchecked, so checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
