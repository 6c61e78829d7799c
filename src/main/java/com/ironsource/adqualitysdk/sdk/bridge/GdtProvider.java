/*
 * Links the GDT ad SDK into the component set: getTargetClass names GDTAdSdk, getName and getLabel
 * return strings rebuilt by decode, and createWrapper wraps the label in a new GdtHandler.
 * primaryState and secondaryState are rewritten by each of these calls, and their parity picks
 * between branches. decode copies a slice of encodedChars and reshapes it while holding
 * DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtProvider extends AdQualityComponent {

    /**
     * Each method sets one counter from the other plus a constant, mod 128, so both stay in the
     * range 0 to 127.
     */
    private static int primaryState = 1;
    private static int secondaryState;
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        int zero = 2 % 2;
        int next = secondaryState + 79;
        primaryState = next % 128;
        int parity = next % 2;
        int[] params = {};
        // Even parity asks decode to reverse the chars; odd parity does not.
        return (parity == 0 ? decode("", params, true) : decode("", params, false)).intern();
    }

    @Override
    public final Class getTargetClass() {
        int zero = 2 % 2;
        int next = secondaryState + 41;
        int state = primaryState = next % 128;
        int parity = next % 2;
        Class cls = GDTAdSdk.class;
        int after = state + 57;
        secondaryState = after % 128;
        int parityAfter = after % 2;
        return cls;
    }

    @Override
    public final Descriptor createWrapper() {
        int zero = 2 % 2;
        // The label is decoded before the counter step, so getLabel's own counter change lands
        // first.
        Descriptor gdtHandler = new GdtHandler(getLabel());
        int next = secondaryState + 21;
        primaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return gdtHandler;
    }

    @Override
    public final String getLabel() {
        int zero = 2 % 2;
        int next = secondaryState + 33;
        primaryState = next % 128;
        return (next % 2 == 0 ? decode("", new int[]{}, true)
                : decode("", new int[]{}, true)).intern();
    }

    // Rebuilds a string from a slice of the character table: bit-wise expansion, rotation, optional reversal and shift.
    private static String decode(String str, int[] params, boolean reverse) {
        // params gives offset, length, shift and rotation in that order, each 0 when absent. The
        // steps run in a fixed order: slice, bit expansion when str is non-null, rotation,
        // optional reversal, then subtraction of the shift, and reordering them changes the
        // output. Any Throwable, including the checked UnsupportedEncodingException that getBytes
        // declares, is rethrown unchanged through sneakyThrow.
        try {
            byte[] bits = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                int offset = params.length > 0 ? params[0] : 0;
                int length = params.length > 1 ? params[1] : 0;
                int shift = params.length > 2 ? params[2] : 0;
                int rotation = params.length > 3 ? params[3] : 0;
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] expanded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            // Each char becomes twice its value plus its bit minus the previous
                            // output; chars 3 and 5 with bits 1 and 0 give 6 + 1 - 0 = 7, then 10
                            // - 7 = 3.
                            expanded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            expanded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = expanded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = expanded;
                }
                // Moves the first rotation chars to the end: length 5 with rotation 2 turns abcde
                // into cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char with 16-bit wrap, so shifting 1 by 3 gives
                // 65534.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException, so callers can throw any
     * Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
