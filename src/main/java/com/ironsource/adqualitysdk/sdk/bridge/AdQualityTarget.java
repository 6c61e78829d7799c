/*
 * Component that also targets the imported ad-quality class, but wraps its label in a
 * TargetDescriptor. Its name and label come from decode, which XORs each char with its index times
 * a caller-given step and with the static key, all while holding XorCipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityTarget extends AdQualityComponent {
    // Counters that only drive the control-flow noise branches.
    private static int branchCounter = 1;
    private static long key = -7181510147720261675L;
    private static int branchIndex;

    @Override
    public final String getName() {
        int i1 = 2 % 2;
        int i2 = branchIndex + 95;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        String intern = decode("",
                23753 - Drawable.resolveOpacity(0, 0)).intern();
        int i4 = branchIndex + 23;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((AdQualityTarget) null).superHashCode();
            throw null;
        }
        return intern;
    }

    @Override
    public final Class getTargetClass() {
        int i1 = 2 % 2;
        int i2 = branchCounter + 67;
        int i3 = branchIndex = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 79;
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 51 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int i1 = 2 % 2;
        // Builds a new TargetDescriptor from the current label on every call.
        TargetDescriptor targetDescriptor = new TargetDescriptor(getLabel());
        int i2 = branchCounter + 89;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
        }
        return targetDescriptor;
    }

    @Override
    public final String getLabel() {
        int i1 = 2 % 2;
        int i2 = branchCounter + 5;
        branchIndex = i2 % 128;
        String intern = (i2 % 2 != 0
                ? decode("",
                TextUtils.indexOf("", "", 0, 0) * 44017)
                : decode("",
                44017 - TextUtils.indexOf("", "", 0, 0))).intern();
        int i3 = branchIndex + 109;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((AdQualityTarget) null).superHashCode();
            throw null;
        }
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (XorCipherState.lock) {
            // step is stored in the shared XorCipherState, so it and the index are valid only
            // while the lock is held.
            XorCipherState.step = i;
            char[] cArr = new char[charArray.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < charArray.length) {
                // XOR binds more loosely than multiplication, so each char is XORed with index
                // times step and then with key. At index 0 the step drops out, so the first char
                // depends only on the key.
                cArr[XorCipherState.index] = (char) (int) (charArray[XorCipherState.index] ^ XorCipherState.index * XorCipherState.step ^ key);
                XorCipherState.index++;
            }
            // The output has exactly as many chars as the input.
            result = new String(cArr);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
