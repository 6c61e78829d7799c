/*
 * Builds an ad-info record for one integration, with subclasses supplying the label, name, target
 * class and descriptor. buildInfo asks the AdQualityManager singleton's store whether it is
 * available. If it is, buildInfo reads the value stored under getLabel() and wraps it with two
 * decoded strings; otherwise it returns a record of two decoded strings only. The decoded strings
 * come from decode, which maps bytes through a static table under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

public abstract class AdQualityComponent {

    // Counters that drive the opaque control-flow branches
    private static int flowCounter = 1;
    /**
     * Both counters are kept in 0..127 by the modulo 128, and because they are static, every
     * subclass's buildInfo calls share them.
     */
    private static int flowMirror;
    private static boolean useChars = true;
    /**
     * Nothing in this class assigns useBytes or useChars, so decode always takes its byte branch
     * and ignores input and codes.
     */
    private static boolean useBytes = true;
    private static int shift = 233;
    private static char[] table = {};

    public final AdInfoTypes.AdInfo buildInfo() {
        if (AdQualityManager.getInstance().getStore().isAvailable()) {
            flowMirror = (flowCounter + 31) % 128;
            // The label is both the store key and, below, the suffix of the first decoded string.
            String stored = AdQualityManager.getInstance().getStore().readValue(getLabel());
            // isEmpty is true for both null and an empty stored value, so either one yields null
            // instead of a record.
            if (TextUtils.isEmpty(stored)) {
                int step = flowMirror + 15;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    int failure = 83 / 0;
                }
                return null;
            }
            // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so this offset
            // is 127.
            return new AdInfoTypes.AdInfoWithValue(decode(null, 127 - View.getDefaultSize(0, 0), null, "").intern() + getLabel(),
                    decode(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern(), stored);
        }
        // getPackedPositionChild(0L) is -1 because position 0 packs a group, and resolveSize(0, 0)
        // is 0, so both offsets come to 127.
        return new AdInfoTypes.AdInfo(decode(null, ExpandableListView.getPackedPositionChild(0L) + 128, null, "").intern() + getLabel(),
                decode(null, View.resolveSize(0, 0) + 127, null, "").intern());
    }

    // Maps each code, read back to front, through the table
    private static String decode(String input, int offset, int[] codes, String bytesInput) {
        byte[] bytes;
        try {
            // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so chars above 127
            // become negative; the offset moves them into table range, e.g. byte -1 with offset
            // 127 reads entry 126.
            bytes = bytesInput != null ? bytesInput.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1; sneakyThrow rethrows the checked
            // exception without a throws clause.
            throw sneakyThrow(e);
        }
        char[] chars = input != null ? input.toCharArray() : null;
        char[] decoded;

        // The lock guards the shared static DecodeBuffer.length and index, which serve as loop
        // variables here.
        synchronized (DecodeBuffer.lock) {
            char[] lookup = table;
            int base = shift;
            if (useBytes) {
                DecodeBuffer.length = bytes.length;
                decoded = new char[DecodeBuffer.length];

                for(DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    // Output position i takes input byte length-1-i, so a three-byte input is read
                    // as bytes 2, 1, 0.
                    decoded[DecodeBuffer.index] = (char)(lookup[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + offset] - base);
                }

                return new String(decoded);
            } else if (useChars) {
                DecodeBuffer.length = chars.length;
                decoded = new char[DecodeBuffer.length];

                for(DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    decoded[DecodeBuffer.index] = (char)(lookup[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                }

                return new String(decoded);
            } else {
                DecodeBuffer.length = codes.length;
                decoded = new char[DecodeBuffer.length];

                for(DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    decoded[DecodeBuffer.index] = (char)(lookup[codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                }

                return new String(decoded);
            }
        }
    }

    public abstract String getLabel();

    public abstract Descriptor createWrapper();

    public abstract String getName();

    public abstract Class getTargetClass();

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the checked
     * exception, and the return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
