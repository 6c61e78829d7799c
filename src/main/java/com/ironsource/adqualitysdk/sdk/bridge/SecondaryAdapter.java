/*
 * Supplies a Descriptor that resolves no SDK class and exposes no handlers. findClass returns null
 * on both branches, createHandlers returns a fresh empty map, and isEnabled and isReady always
 * return true. getSdkVersion picks a table shift from the parity of a counter step and decodes its
 * bytes argument through decryptString, which reads the static table and offset. The static
 * position and index fields are shared by all instances and advanced on each call, but only
 * getSdkVersion lets them change its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public final class SecondaryAdapter extends Descriptor {
    private static int position = 1;
    private static int index = 0;
    /**
     * Subtracted from every char looked up in table.
     */
    private static int offset = 232;
    /**
     * While useBytes is true, the bytes branch of decryptString always runs, so the useKeyed and
     * int-array branches are not reached.
     */
    private static boolean useKeyed = true;
    private static boolean useBytes = true;
    private static char[] table = new char[0];

    public SecondaryAdapter(String label) {
        super(label);
    }

    @Override
    public final String getSdkVersion() {
        int i = 2 % 2;
        int i2 = position + 1;
        index = i2 % 128;
        // The shift depends on the parity of position + 1: with position at its start value 1 the
        // sum is 2, which is even, so the second expression is used.
        int axisFromString = i2 % 2 != 0 ? 19741 - MotionEvent.axisFromString("") : MotionEvent.axisFromString("") + 128;
        return decryptString(null, axisFromString, null, "").intern();
    }

    @Override
    final Class findClass(String sdkName) {
        int i = 2 % 2;
        int i2 = position;
        int i3 = i2 + 43;
        index = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 19;
        index = i5 % 128;
        if (i5 % 2 != 0) {
            // Both parities return null, so the name passed in is never examined.
            return null;
        }
        return null;
    }

    @Override
    final Map<String, NamedHandler> createHandlers() {
        int i = 2 % 2;
        HashMap<String, NamedHandler> hashMap = new HashMap<>();
        int i2 = index + 53;
        position = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    @Override
    public final boolean isEnabled() {
        int i = 2 % 2;
        int i2 = position;
        int i3 = i2 + 113;
        index = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 65;
        index = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    @Override
    public final boolean isReady() {
        int i = 2 % 2;
        int i2 = index + 123;
        position = i2 % 128;
        int i3 = i2 % 2;
        int i4 = position + 17;
        index = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    /**
     * Decodes a string by reading the encoded values in reverse order and looking each one up
     * in {@link #table}, shifted by the given amount, then subtracting {@link #offset}.
     * {@link #useBytes} and {@link #useKeyed} select which of the inputs is decoded.
     *
     * @param toString encoded chars
     * @param indexesArr shift applied to each table lookup
     * @param indexesStr encoded values as ints
     * @param indexesBytes encoded bytes, read as ISO-8859-1
     * @return the decoded string
     */
    private static String decryptString(String toString, int indexesArr, int[] indexesStr, String indexesBytes) {
        try {
            byte[] bytes = (byte[]) (indexesBytes != null ? indexesBytes.getBytes("ISO-8859-1") : indexesBytes);
            char[] chars = (char[]) (toString != null ? toString.toCharArray() : toString);
            // DecodeState2 holds the static length and index used as loop state, and
            // TargetDescriptor uses the same fields, so this lock serialises decodes across both
            // classes.
            synchronized (DecodeState2.lock) {
                char[] table = SecondaryAdapter.table;
                int offset = SecondaryAdapter.offset;
                if (useBytes) {
                    DecodeState2.length = bytes.length;
                    char[] output = new char[DecodeState2.length];
                    for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; ++DecodeState2.index) {
                        // Output is built back to front: for three bytes, output[0] comes from
                        // bytes[2]. This branch adds the shift, and the other two subtract it.
                        // Java bytes are signed, so ISO-8859-1 chars above 127 give negative
                        // values before the shift is added.
                        output[DecodeState2.index] = (char) (table[bytes[DecodeState2.length - 1 - DecodeState2.index] + indexesArr] - offset);
                    }

                    return new String(output);
                } else if (useKeyed) {
                    DecodeState2.length = chars.length;
                    char[] output = new char[DecodeState2.length];
                    for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; ++DecodeState2.index) {
                        output[DecodeState2.index] = (char) (table[chars[DecodeState2.length - 1 - DecodeState2.index] - indexesArr] - offset);
                    }

                    return new String(output);
                } else {
                    DecodeState2.length = indexesStr.length;
                    char[] output = new char[DecodeState2.length];
                    for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; ++DecodeState2.index) {
                        output[DecodeState2.index] = (char) (table[indexesStr[DecodeState2.length - 1 - DecodeState2.index] - indexesArr] - offset);
                    }

                    return new String(output);
                }
            }
        } catch (Throwable th) {
            // Any failure, such as the checked UnsupportedEncodingException from getBytes, is
            // rethrown as the original Throwable without wrapping or declaring it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Because T is erased, the cast is unchecked and the throwable propagates unchanged; the
        // return type only lets callers write throw, since the method never returns.
        throw (T) t;
    }
}
