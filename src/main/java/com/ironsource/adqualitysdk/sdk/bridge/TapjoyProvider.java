/*
 * Describes the Tapjoy SDK as an AdQualityComponent. getTargetClass names the Tapjoy class,
 * getName and getLabel rebuild strings from encodedChars through decode, and createWrapper wraps
 * the label in a TapjoyHandler. Each method steps the two static counters modulo 128 and branches
 * on the parity, so the arguments given to decode depend on the order of earlier calls. decode
 * holds XorDecodeState.lock because its loop index is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.tapjoy.Tapjoy;

public final class TapjoyProvider extends AdQualityComponent {

    private static int primaryState = 1;
    private static int secondaryState;
    private static char[] encodedChars = {};
    private static long key = -7127096994684380646L;

    @Override
    public final String getName() {
        char alpha;
        int mirror;
        int length;
        int zero = 2 % 2;
        int next = primaryState + 123;
        secondaryState = next % 128;
        // The platform calls give fixed values. In the even branch, Color.alpha(0) is 0,
        // getMirror('0') returns '0' so the offset is 48 - 48 = 0, and indexOf on an empty string
        // is -1, giving length 17.
        if (next % 2 != 0) {
            alpha = (char) Color.alpha(0);
            mirror = AndroidCharacter.getMirror('9') * 39;
            length = 73 << TextUtils.indexOf("", '[');
        } else {
            alpha = (char) Color.alpha(0);
            mirror = AndroidCharacter.getMirror('0') - 48;
            length = TextUtils.indexOf("", '0') + 18;
        }
        return decode(alpha, mirror, length).intern();
    }

    @Override
    public final Class getTargetClass() {
        int zero = 2 % 2;
        int next = primaryState + 55;
        int state = secondaryState = next % 128;
        int parity = next % 2;
        Class cls = Tapjoy.class;
        int after = state + 85;
        primaryState = after % 128;
        if (after % 2 == 0) {
            int fault = 53 / 0;
        }
        return cls;
    }

    @Override
    public final Descriptor createWrapper() {
        int zero = 2 % 2;
        Descriptor tapjoyHandler = new TapjoyHandler(getLabel());
        int next = primaryState + 49;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return tapjoyHandler;
    }

    @Override
    public final String getLabel() {
        char resolveSize;
        int mirror;
        int length;
        int zero = 2 % 2;
        int next = secondaryState + 121;
        primaryState = next % 128;
        // In the odd branch, resolveSize(0, 0), normalizeMetaState(0) and combineMeasuredStates(0,
        // 0) are all 0, so the seed is 0, the offset is 17 and the length is 6.
        if (next % 2 == 0) {
            resolveSize = (char) View.resolveSize(0, 0);
            mirror = 45 >>> KeyEvent.normalizeMetaState(1);
            length = 31 << View.combineMeasuredStates(1, 1);
        } else {
            resolveSize = (char) View.resolveSize(0, 0);
            mirror = KeyEvent.normalizeMetaState(0) + 17;
            length = View.combineMeasuredStates(0, 0) + 6;
        }
        return decode(resolveSize, mirror, length).intern();
    }

    // XORs a slice of the character table with a position-dependent key and the seed.
    private static String decode(char seed, int offset, int length) {
        String str;
        synchronized (XorDecodeState.lock) {
            // A negative length gives an empty array, so the result is an empty string.
            char[] chars = new char[Math.max(length, 0)];
            // The loop copies only as many chars as the table holds past offset, and none when
            // offset is negative; unfilled slots stay zero. Each char is XORed with index times
            // key, kept to its low 16 bits, and with the seed, so index 0 depends on the seed
            // alone.
            for (XorDecodeState.index = 0; XorDecodeState.index < Math.min(length, encodedChars.length - offset) && offset >= 0; XorDecodeState.index++) {
                chars[XorDecodeState.index] = (char) (int) (encodedChars[XorDecodeState.index + offset] ^ XorDecodeState.index * key ^ seed);
            }
            str = new String(chars);
        }
        return str;
    }
}
