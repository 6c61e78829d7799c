/*
 * Component that returns the imported ad-quality class as its target, reports a name and a label
 * rebuilt by decode, and wraps that label in a new HandlerDescriptor. decode XORs its input with a
 * four-char block and the static key while holding KeyedCipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityHandler extends AdQualityComponent {
    // Counters that only drive the control-flow noise branches.
    private static int branchIndex;
    private static long key = 2010120503245456883L;
    private static int branchCounter = 1;

    @Override
    public final String getName() {
        int i = 2 % 2;
        int i1 = branchCounter + 117;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            decode("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern();
            ((AdQualityHandler) null).superHashCode();
            throw null;
        }
        return decode("",
                -(byte) KeyEvent.getModifierMetaStateMask()).intern();
    }

    @Override
    public final Class getTargetClass() {
        int i = 2 % 2;
        int i1 = branchCounter;
        int i2 = i1 + 93;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i1 + 113;
        branchIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 14 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int i = 2 % 2;
        // Calls getLabel on every call, so each descriptor gets a new instance with the same label
        // and nothing is cached.
        HandlerDescriptor handlerDescriptor = new HandlerDescriptor(getLabel());
        int i1 = branchCounter + 111;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return handlerDescriptor;
    }

    @Override
    public final String getLabel() {
        int i = 2 % 2;
        int i1 = branchIndex + 73;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        String intern = decode("",
                1 - TextUtils.getOffsetBefore("", 0)).intern();
        int i3 = branchCounter + 3;
        branchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 24 / 0;
        }
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The index and offset live in the shared KeyedCipherState, so the whole loop runs under
        // its lock.
        synchronized (KeyedCipherState.lock) {
            // The first four chars that prepare returns act as a key block. They are read by the
            // loop and dropped from the result.
            char[] cArr = KeyedCipherState.prepare(key, charArray, i);
            KeyedCipherState.index = 4;
            while (KeyedCipherState.index < cArr.length) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                // From index 4 on, each char is XORed with block char index mod 4 and with its
                // offset past the block times key. The char cast keeps only the low 16 bits.
                cArr[KeyedCipherState.index] = (char) (int) (cArr[KeyedCipherState.index] ^ cArr[KeyedCipherState.index % 4] ^ KeyedCipherState.offset * key);
                KeyedCipherState.index++;
            }
            // min and max keep the bounds valid for short arrays: a 2-char array gives offset 2
            // and count 0, which is an empty string.
            result = new String(cArr, Math.min(4, cArr.length), Math.max(cArr.length - 4, 0));
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
