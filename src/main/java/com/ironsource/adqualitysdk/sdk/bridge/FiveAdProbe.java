/*
 * Describes the FiveAd class to AdQualityComponent: getTargetClass returns FiveAd.class, getName
 * and getLabel decode strings through decodeWord with an offset derived from a system value, and
 * createWrapper wraps the label in a FiveAdBridge. Each method moves seedCounter and stepCounter
 * by a constant modulo 128. decodeWord shares the DecodeState2 fields and lock with
 * IronSourceAdQualityCheck, so decoding in the two classes is serialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.five_corp.ad.FiveAd;

public final class FiveAdProbe extends AdQualityComponent {

    private static int seedCounter = 1;
    private static int shiftDefault = 135;
    private static int stepCounter;
    /**
     * useBytes starts true, so decodeWord takes the byte path, and the char and codes paths are
     * reached only once useBytes is set false.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] table = {};

    @Override
    public final String getName() {
        int unused = 2 % 2;
        int next = stepCounter + 55;
        seedCounter = next % 128;
        int parity = next % 2;
        String name = decodeWord(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null,
                "")
                .intern();
        int after = seedCounter + 23;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            ((FiveAdProbe) null).superHashCode();
            throw null;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int unused = 2 % 2;
        int current = seedCounter;
        int next = current + 109;
        stepCounter = next % 128;
        int parity = next % 2;
        Class<FiveAd> target = FiveAd.class;
        // Both sums start from the same snapshot, so stepCounter ends as seedCounter + 3 modulo
        // 128; with seedCounter 1 the first assignment gives 110 and the second overwrites it with
        // 4.
        int after = current + 3;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return target;
    }

    @Override
    public final Descriptor createWrapper() {
        int unused = 2 % 2;
        FiveAdBridge wrapper = new FiveAdBridge(getLabel());
        int next = seedCounter + 89;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int unused = 2 % 2;
        int next = stepCounter + 95;
        seedCounter = next % 128;
        return decodeWord(null,
                next % 2 == 0 ? 40 - (android.os.Process.myPid() >> 58) : 127 - (android.os.Process.myPid() >> 22), null,
                "").intern();
    }

    // Reads the input backwards and maps each value through the lookup table, minus a fixed shift
    private static String decodeWord(String text, int offset, int[] codes, String encoded) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, and those bytes are signed, -128 to
            // 127, before offset is added.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            String result;
            synchronized (DecodeState2.lock) {
                char[] source = table;
                int delta = shiftDefault;
                if (useBytes) {
                    char[] out = new char[DecodeState2.length = bytes.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        // Output is built from the last input byte backwards; for example with
                        // offset 127 a byte of 3 reads table[130] and the char written is that
                        // entry minus 135.
                        out[DecodeState2.index] = (char) (source[bytes[DecodeState2.length - 1 - DecodeState2.index] + offset] - delta);
                        DecodeState2.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[DecodeState2.length = chars.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        // Unlike the byte path, offset is subtracted from each char before it
                        // indexes the table.
                        out[DecodeState2.index] = (char) (source[chars[DecodeState2.length - 1 - DecodeState2.index] - offset] - delta);
                        DecodeState2.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[DecodeState2.length = codes.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    out[DecodeState2.index] = (char) (source[codes[DecodeState2.length - 1 - DecodeState2.index] - offset] - delta);
                    DecodeState2.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // passes through rethrowUnchecked and escapes unwrapped.
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; callers
        // write throw before the call so the compiler sees no normal return.
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
