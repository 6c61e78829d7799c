/*
 * Supplies a component's name, label and target SDK class, and builds an InMobiBridge descriptor
 * that carries the label. Both strings come from decodeChars. It XORs a slice of the static table
 * with a per-position multiple of the static key and with a seed char. getName and getLabel work
 * out the seed, start and length from Android view, configuration and color helpers. Each
 * overridden method also steps the static counters cursor7 and index by fixed amounts modulo 128,
 * so these counters are state shared across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiProvider extends AdQualityComponent {
    /**
     * Counters held in 0..127 by the modulo steps; the parity of each sum picks the branch in
     * getTargetClass and getLabel.
     */
    private static int cursor7 = 1;
    private static int index = 0;
    private static char[] table = {};
    private static long key = 9158847293634307120L;

    @Override
    public final String getName() {
        int protect = 2 % 2;
        int esa = cursor7 + 99;
        index = esa % 128;
        int recessiveEchoState = esa % 2;
        char c = (char) (View.resolveSize(0, 0) + 43368);
        int start = ViewConfiguration.getWindowTouchSlop() >> 8;
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
        String name = decodeChars(c, start, length).intern();
        int esa2 = index + 115;
        cursor7 = esa2 % 128;
        int recessiveEchoState2 = esa2 % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int protect = 2 % 2;
        int current = index;
        int esa = current + 45;
        cursor7 = esa % 128;
        Class<InMobiSdk> target;
        if (esa % 2 == 0) {
            target = InMobiSdk.class;
            int cat = 60 / 0;
        } else {
            target = InMobiSdk.class;
        }
        current += 107;
        cursor7 = current % 128;
        if (current % 2 == 0) {
            int cat = 8 / 0;
        }
        return target;
    }

    @Override
    public final Descriptor createWrapper() {
        int protect = 2 % 2;
        // The descriptor is built from getLabel, which advances cursor7 and index before this
        // method updates cursor7 again.
        InMobiBridge ret = new InMobiBridge(getLabel());
        int esa = index + 51;
        cursor7 = esa % 128;
        int recessiveEchoState = esa % 2;
        return ret;
    }

    @Override
    public final String getLabel() {
        int protect = 2 % 2;
        int esa = cursor7 + 97;
        index = esa % 128;
        int recessiveEchoState = esa % 2;
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        char c;
        int start;
        int length;
        // The parity of cursor7 + 97 chooses one of two seed, start and length triples, so
        // consecutive calls may decode different slices of the table.
        if (recessiveEchoState != 0) {
            c = (char) (0x31E1 >> (fadingEdgeLength >> 25));
            start = View.getDefaultSize(1, 1) * 126;
            length = 96 - Color.red(1);
        } else {
            c = (char) ((fadingEdgeLength >> 16) + 17587);
            start = 24 - View.getDefaultSize(0, 0);
            length = 6 - Color.red(0);
        }
        return decodeChars(c, start, length).intern();
    }

    // XORs a slice of the character table with a position-dependent key.
    private static String decodeChars(final char seed, final int start, final int length) {
        synchronized (KeyDecryptor.lock) {
            final char[] result = new char[length];
            // The position counter is a static field of KeyDecryptor, reset under its lock so that
            // two decodes cannot share a half-advanced position.
            KeyDecryptor.position = 0;
            // The loop copies at most length chars and never reads past the table end; any
            // position it does not reach keeps the zero char.
            while (KeyDecryptor.position < Math.min(length, InMobiProvider.table.length - start)) {
                // The key product is truncated to 16 bits by the char cast; at position 0 the
                // product is 0, so that char is XORed with the seed alone.
                result[KeyDecryptor.position] = (char) (InMobiProvider.table[KeyDecryptor.position + start] ^ KeyDecryptor.position * InMobiProvider.key ^ seed);
                KeyDecryptor.position++;
            }
            return new String(result);
        }
    }
}
