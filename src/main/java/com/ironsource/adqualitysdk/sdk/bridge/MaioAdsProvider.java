/*
 * Gives a component its name, label and target SDK class, and creates a MaioAdapter descriptor
 * around the label. Strings are rebuilt by decodeString from the static table: a slice is copied
 * and then optionally bit-decoded, left-rotated, reversed and shifted down by a constant. Every
 * overridden method moves the static counters cursor10 and index by fixed steps modulo 128, and
 * each method reads the parity of those sums. getName always asks for reversal; both branches in
 * getLabel make the same non-reversing call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdsProvider extends AdQualityComponent {
    /**
     * Static counters shared by all four overridden methods; each assignment reduces a sum modulo
     * 128.
     */
    private static int cursor10 = 1;
    private static int index = 0;
    private static char[] table = {};

    @Override
    public final String getName() {
        int i8 = 2 % 2;
        int esa = cursor10 + 85;
        index = esa % 128;
        int cat = esa % 2;
        // This call always passes reverse as true, unlike getLabel, whose branches both pass
        // false.
        String f = decodeString("", new int[]{},
                true).intern();
        int esa2 = cursor10 + 13;
        index = esa2 % 128;
        if (esa2 % 2 != 0) {
            throw null;
        } else {
            return f;
        }
    }

    @Override
    public final Class getTargetClass() {
        int i8 = 2 % 2;
        int esa = index + 41;
        cursor10 = esa % 128;
        if (esa % 2 == 0) {
            throw null;
        } else {
            Class targetClass = MaioAds.class;
            int esa2 = cursor10 + 35;
            index = esa2 % 128;
            int recessiveEchoState = esa2 % 2;
            return targetClass;
        }
    }

    @Override
    public final Descriptor createWrapper() {
        int i8 = 2 % 2;
        // getLabel runs before the counter step below, so its own updates to index and cursor10
        // come first.
        MaioAdapter ret = new MaioAdapter( getLabel());
        int esa = index + 1;
        cursor10 = esa % 128;
        if (esa % 2 == 0) {
            ((MaioAdsProvider) null).superHashCode();
            throw null;
        } else {
            return ret;
        }
    }

    @Override
    public final String getLabel() {
        int i8 = 2 % 2;
        int esa = cursor10 + 71;
        index = esa % 128;
        int absolutely_you_want_this = esa % 2;
        // Both branches pass identical arguments, so the counter parity does not change the
        // decoded label.
        String f = (absolutely_you_want_this != 0 ?decodeString("", new int[]{},
                false) :decodeString("", new int[]{},
                false)).intern();
        int esa2 = index + 41;
        cursor10 = esa2 % 128;
        if (esa2 % 2 == 0) {
            ((MaioAdsProvider) null).superHashCode();
            throw null;
        } else {
            return f;
        }
    }

    // Rebuilds a string from a slice of the character table: optional bit decoding,
    // rotation, reversal and a constant shift.
    private static String decodeString(String encodedString, int[] bounds, boolean reverse) {
        try {
            // Each char below 256 becomes one ISO-8859-1 byte, so position i of the flags lines up
            // with position i of the slice.
            byte[] encodedBytes = encodedString != null ? encodedString.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                // Absent bounds entries read as 0; with no entries maxSize is 0 and an empty
                // string comes back.
                int start = bounds.length > 0 ? bounds[0] : 0;
                int maxSize = bounds.length > 1 ? bounds[1] : 0;
                int offset = bounds.length > 2 ? bounds[2] : 0;
                int rotation = bounds.length > 3 ? bounds[3] : 0;
                char[] charData = new char[maxSize];
                char[] source = table;
                // arraycopy throws IndexOutOfBoundsException if start + maxSize exceeds the table
                // length; the catch below rethrows it as is.
                System.arraycopy(source, start, charData, 0, maxSize);
                int index;
                if (encodedBytes != null) {
                    char[] encodingCharData = new char[maxSize];
                    DecodeState.position = 0;
                    char previousCar = 0;
                    while (DecodeState.position < maxSize) {
                        // A flag byte of 1 adds one to the doubled table char before the previous
                        // output char is subtracted. For instance, 7 with flag 0 after previous
                        // output 4 gives 14 - 4 = 10.
                        if (encodedBytes[DecodeState.position] == 1) {
                            encodingCharData[DecodeState.position] = (char) ((charData[DecodeState.position] << 1) + 1 - previousCar);
                        } else {
                            encodingCharData[DecodeState.position] = (char) ((charData[DecodeState.position] << 1) - previousCar);
                        }
                        previousCar = encodingCharData[DecodeState.position];
                        ++DecodeState.position;
                    }
                    charData = encodingCharData;
                }

                // Rotates left by rotation positions: with maxSize 4 and rotation 1, WXYZ becomes
                // XYZW.
                if (rotation > 0) {
                    char[] offsetCharData = new char[maxSize];
                    System.arraycopy(charData, 0, offsetCharData, 0, maxSize);
                    index = maxSize - rotation;
                    System.arraycopy(offsetCharData, 0, charData, index, rotation);
                    System.arraycopy(offsetCharData, rotation, charData, 0, index);
                }

                // Reversal runs after rotation, so the order of these two steps changes the
                // result.
                if (reverse) {
                    char[] buffer3 = new char[maxSize];

                    for(DecodeState.position = 0; DecodeState.position < buffer3.length; ++DecodeState.position) {
                        buffer3[DecodeState.position] = charData[charData.length - DecodeState.position - 1];
                    }

                    charData = buffer3;
                }

                // offset > 0 implies bounds has at least three entries, so bounds[2] is the same
                // value as offset; char subtraction wraps modulo 65536.
                if (offset > 0) {
                    index = 0;

                    for(DecodeState.position = index; DecodeState.position < charData.length; ++DecodeState.position) {
                        charData[DecodeState.position] -= (char)bounds[2];
                    }
                }

                return new String(charData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Type erasure makes the cast to T unchecked, letting a checked Throwable escape a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable e) throws T {
        throw (T)e;
    }

    /**
     * Delegates to the superclass hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
