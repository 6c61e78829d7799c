/*
 * Links the HyprMX SDK into the component set: getTargetClass names PlacementType, getName and
 * getLabel return strings rebuilt from table by decodeString (reversed for the name, not for the
 * label), and createWrapper passes getLabel's result to a new HyprMXDescriptor. cursor8 and index
 * are set mod 128 by each of the four overrides, so they stay in 0 to 127. decodeString holds
 * DecodeState.lock for its whole run because DecodeState's static fields are open to any caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMXProvider extends AdQualityComponent {
    private static int cursor8 = 1;
    private static int index = 0;
    private static char[] table = {};

    @Override
    public final String getName() {
        int i8 = 2 % 2;
        int esa = index + 51;
        cursor8 = esa % 128;
        int recessiveEchoState = esa % 2;
        String f = decodeString("", new int[]{}, true).intern();
        int esa2 = index + 31;
        cursor8 = esa2 % 128;
        if (esa2 % 2 == 0) {
            ((HyprMXProvider) null).superHashCode();
            throw null;
        }
        return f;
    }

    @Override
    public final Class getTargetClass() {
        int i8 = 2 % 2;
        int esa = index + 95;
        cursor8 = esa % 128;
        int recessiveEchoState = esa % 2;
        Class<PlacementType> targetClass = PlacementType.class;
        if (recessiveEchoState == 0) {
            int cat = 62 / 0;
        }
        return targetClass;
    }

    @Override
    public final Descriptor createWrapper() {
        int i8 = 2 % 2;
        // getLabel runs first and steps index and cursor8 before this method makes its own step.
        HyprMXDescriptor ret = new HyprMXDescriptor( getLabel());
        int esa = cursor8 + 123;
        index = esa % 128;
        int recessiveEchoState = esa % 2;
        return ret;
    }

    @Override
    public final String getLabel() {
        int i8 = 2 % 2;
        int esa = cursor8 + 73;
        index = esa % 128;
        int recessiveEchoState = esa % 2;
        String f = decodeString("", new int[]{}, false).intern();
        int esa2 = index + 107;
        cursor8 = esa2 % 128;
        int recessiveEchoState2 = esa2 % 2;
        return f;
    }

    // Rebuilds a string from a slice of the character table: optional bit decoding,
    // rotation, reversal and a constant shift.
    private static String decodeString(String encodedString, int[] bounds, boolean reverse) {
        // bounds holds start, size, shift and rotation, each 0 when missing. The slice
        // table[start, start + size) is copied first, so a start or size outside the table throws
        // ArrayIndexOutOfBoundsException, and the catch rethrows that unchanged.
        try {
            // ISO-8859-1 gives one byte per char, so the byte at each position lines up with the
            // char at the same place, and the array must be at least maxSize long.
            byte[] encodedBytes = encodedString != null ? encodedString.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                int start = bounds.length > 0 ? bounds[0] : 0;
                int maxSize = bounds.length > 1 ? bounds[1] : 0;
                int offset = bounds.length > 2 ? bounds[2] : 0;
                int rotation = bounds.length > 3 ? bounds[3] : 0;
                char[] charData = new char[maxSize];
                char[] source = table;
                System.arraycopy(source, start, charData, 0, maxSize);
                int index;
                if (encodedBytes != null) {
                    char[] encodingCharData = new char[maxSize];
                    DecodeState.position = 0;
                    char previousCar = 0;
                    while (DecodeState.position < maxSize) {
                        if (encodedBytes[DecodeState.position] == 1) {
                            // For example char 4 with bit 1 after a previous output of 2 gives 8 +
                            // 1 - 2 = 7, and the next char then uses 7, so each output depends on
                            // all the ones before it.
                            encodingCharData[DecodeState.position] = (char) ((charData[DecodeState.position] << 1) + 1 - previousCar);
                        } else {
                            encodingCharData[DecodeState.position] = (char) ((charData[DecodeState.position] << 1) - previousCar);
                        }
                        previousCar = encodingCharData[DecodeState.position];
                        ++DecodeState.position;
                    }
                    charData = encodingCharData;
                }

                // The first rotation chars go to the end, so size 4 with rotation 1 turns wxyz
                // into xyzw.
                if (rotation > 0) {
                    char[] offsetCharData = new char[maxSize];
                    System.arraycopy(charData, 0, offsetCharData, 0, maxSize);
                    index = maxSize - rotation;
                    System.arraycopy(offsetCharData, 0, charData, index, rotation);
                    System.arraycopy(offsetCharData, rotation, charData, 0, index);
                }

                // Reads charData from its last char, so the buffer ends up as the full reversed
                // copy.
                if (reverse) {
                    char[] buffer3 = new char[maxSize];

                    for(DecodeState.position = 0; DecodeState.position < buffer3.length; ++DecodeState.position) {
                        buffer3[DecodeState.position] = charData[charData.length - DecodeState.position - 1];
                    }

                    charData = buffer3;
                }

                // Subtracts bounds[2] from every char with 16-bit wrap; a shift of 0 or less skips
                // this step.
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
     * The generic cast lets the catch rethrow the original Throwable without wrapping it or
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable e) throws T {
        throw (T)e;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
