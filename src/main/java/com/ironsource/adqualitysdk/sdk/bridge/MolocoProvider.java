/*
 * Provides a component's name, label and target SDK class, and wraps the label in a MolocoBridge
 * descriptor. Both strings come from decodeXor. It XORs each input char with its position times a
 * seed and with the static key. The seed is stored in the shared StringDecoderState while the
 * decode runs. Each overridden method also advances the static counters index and cursor modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoProvider extends AdQualityComponent {
    /**
     * Counters held in 0..127; the methods read only the parity of each new sum.
     */
    private static int index = 0;
    private static int cursor = 1;
    private static long key = -6640061344740042305L;

    @Override
    public final String getName() {
        int i8 = 2 % 2;
        int esa = index + 105;
        cursor = esa % 128;
        int absolutely_you_want_this = esa % 2;
        // The seed is 13828 minus the result of TextUtils.lastIndexOf.
        String f = decodeXor("", 13828 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        int esa2 = cursor + 39;
        index = esa2 % 128;
        int recessiveEchoState = esa2 % 2;
        return f;
    }

    @Override
    public final Class getTargetClass() {
        int i8 = 2 % 2;
        int esa = cursor + 41;
        index = esa % 128;
        int esa2 = esa % 2;
        if (esa2 != 0) {
            ((MolocoProvider) null).superHashCode();
            throw null;
        } else {
            Class targetClass = Moloco.class;
            int esa3 = cursor + 109;
            index = esa3 % 128;
            int absolutely_you_want_this = esa3 % 2;
            return targetClass;
        }
    }

    @Override
    public final Descriptor createWrapper() {
        int i8 = 2 % 2;
        // getLabel runs before the counter step here, so its update to cursor and index comes
        // first.
        MolocoBridge ret = new MolocoBridge( getLabel());

        int esa = cursor + 123;
        index = esa % 128;
        int esa2 = esa % 2;

        return ret;
    }

    @Override
    public final String getLabel() {
        int i8 = 2 % 2;
        int esa = index + 97;
        cursor = esa % 128;
        int absolutely_you_want_this = esa % 2;
        // Shifting the thread id right by 22 adds zero for any id below 4194304, which gives seed
        // 36061.
        String f = decodeXor("", (android.os.Process.myTid() >> 22) + 36061).intern();
        int esa2 = cursor + 37;
        index = esa2 % 128;
        int recessiveEchoState = esa2 % 2;
        return f;
    }

    // XORs each character with a position-dependent key derived from the seed.
    private static String decodeXor(String logicallyEmpty, final int seed) {
        final char[] cryptchars = logicallyEmpty != null ? logicallyEmpty.toCharArray() : null;
        synchronized (StringDecoderState.lock) {
            // The seed and the cursor live in StringDecoderState, so the lock keeps one decode
            // from overwriting another's key or position midway.
            StringDecoderState.key = seed;
            final char[] ret = new char[cryptchars.length];
            StringDecoderState.cursor = 0;
            while (StringDecoderState.cursor < cryptchars.length) {
                // Char i is XORed with i times the seed and with the static key, truncated to 16
                // bits; at position 0 only the static key takes effect.
                ret[StringDecoderState.cursor] = (char) (cryptchars[StringDecoderState.cursor] ^ StringDecoderState.cursor * StringDecoderState.key ^ MolocoProvider.key);
                StringDecoderState.cursor++;
            }
            return new String(ret);
        }
    }

    /**
     * Calls the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
