/*
 * Describes the IronSourceAdQuality class to AdQualityComponent: getTargetClass returns the class,
 * getName and getLabel decode strings with decodeWord, and createWrapper wraps the label in an
 * AdUnitLabel. Its decodeWord matches FiveAdProbe's apart from the table and a shift of 54, and it
 * uses the same DecodeState2 lock. Each method advances seedCounter and stepCounter modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdQualityCheck extends AdQualityComponent {

    private static int seedCounter = 1;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Subtracted from every table entry that decodeWord reads.
     */
    private static int shift = 54;
    private static int stepCounter;
    private static char[] table = {};

    @Override
    public final String getName() {
        int unused = 2 % 2;
        int next = seedCounter + 119;
        stepCounter = next % 128;
        int parity = next % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed group position, -1, 0 or 1, is added to 127, so offset is 126,
        // 127 or 128.
        String name = decodeWord(null, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127, null,
                "")
                .intern();
        int after = seedCounter + 9;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            int crash = 75 / 0;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int unused = 2 % 2;
        int current = seedCounter;
        int next = current + 115;
        stepCounter = next % 128;
        int parity = next % 2;
        // after equals next, so the parity tested here is the one computed above; with seedCounter
        // 1 both are 116, even, and the class is returned with stepCounter at 116.
        int after = current + 115;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int unused = 2 % 2;
        // getLabel runs first, so its counter updates happen before this method's own.
        AdUnitLabel wrapper = new AdUnitLabel(getLabel());
        int next = seedCounter + 75;
        stepCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int unused = 2 % 2;
        int next = seedCounter + 79;
        stepCounter = next % 128;
        int parity = next % 2;
        // The pressed-state duration shifted right by 16 is subtracted from 127; any duration
        // below 65536 leaves offset at 127.
        String label = decodeWord(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null,
                "").intern();
        int after = stepCounter + 19;
        seedCounter = after % 128;
        int afterParity = after % 2;
        return label;
    }

    // Reads the input backwards and maps each value through the lookup table, minus a fixed shift
    private static String decodeWord(String text, int offset, int[] codes, String encoded) {
        try {
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            String result;
            // The loops use the static DecodeState2.length and index, so the lock is what keeps
            // this method and FiveAdProbe's decoder from interleaving.
            synchronized (DecodeState2.lock) {
                char[] source = table;
                int delta = shift;
                if (useBytes) {
                    // The length is stored in the shared field and used as the array size in one
                    // step; output index i takes input byte length - 1 - i.
                    char[] out = new char[DecodeState2.length = bytes.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        // Example: with offset 127, a byte of -5 reads table[122], and the char
                        // written is that entry minus 54.
                        out[DecodeState2.index] = (char) (source[bytes[DecodeState2.length - 1 - DecodeState2.index] + offset] - delta);
                        DecodeState2.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[DecodeState2.length = chars.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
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
            // Checked exceptions from getBytes are rethrown unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // Erasure makes the cast a no-op, so this throws the given throwable whatever its type.
        throw (T) throwable;
    }
}
