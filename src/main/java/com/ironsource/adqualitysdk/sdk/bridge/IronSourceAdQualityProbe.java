/*
 * Describes the IronSourceAdQuality class to AdQualityComponent using strings from a block
 * decoder: getName and getLabel call decodeBlocks, getTargetClass returns the class, and
 * createWrapper wraps the label in a SecondaryAdapter. Every method moves seedCounter and
 * stepCounter by a constant modulo 128. decodeBlocks works on XteaState's static fields under
 * XteaState.lock, so concurrent calls run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdQualityProbe extends AdQualityComponent {

    private static int seedCounter = 1;
    private static int stepCounter;
    /**
     * Key schedule read by decodeBlocks at keys[0] through keys[17], so it must hold at least 18
     * entries.
     */
    private static int[] subkeys = {};

    @Override
    public final String getName() {
        int unused = 2 % 2;
        int next = stepCounter + 109;
        seedCounter = next % 128;
        String name = (next % 2 == 0
                ? decodeBlocks(new int[]{}, 92 - TextUtils.indexOf("", ""))
                : decodeBlocks(new int[]{}, 51 - TextUtils.indexOf("", ""))).intern();
        int after = seedCounter + 15;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            int crash = 89 / 0;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int unused = 2 % 2;
        int current = stepCounter;
        int next = current + 7;
        seedCounter = next % 128;
        int parity = next % 2;
        // Both sums use the stepCounter snapshot, so seedCounter ends as stepCounter + 93 modulo
        // 128; from 0 the first write gives 7 and the second 93.
        int after = current + 93;
        seedCounter = after % 128;
        int afterParity = after % 2;
        return IronSourceAdQuality.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int unused = 2 % 2;
        SecondaryAdapter wrapper = new SecondaryAdapter(getLabel());
        int next = stepCounter + 37;
        seedCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int unused = 2 % 2;
        int next = seedCounter + 51;
        stepCounter = next % 128;
        int parity = next % 2;
        // With a fling velocity below 65536 the shift gives 0, so the result is capped at 15
        // chars.
        String label = decodeBlocks(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern();
        int after = seedCounter + 69;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return label;
    }

    // Feistel block decryption (16 rounds, 18 subkeys) of packed 32-bit words into chars
    private static String decodeBlocks(int[] blocks, int length) {
        String result;
        synchronized (XteaState.lock) {
            char[] halves = new char[4];
            // Each pair of ints becomes four chars, so blocks must hold an even count and out is
            // twice its length.
            char[] out = new char[blocks.length << 1];
            // Working on a clone leaves the static subkeys untouched by reverseSubkeys.
            int[] keys = subkeys.clone();
            XteaState.index = 0;
            while (XteaState.index < blocks.length) {
                halves[0] = (char) (blocks[XteaState.index] >> 16);
                halves[1] = (char) blocks[XteaState.index];
                halves[2] = (char) (blocks[XteaState.index + 1] >> 16);
                halves[3] = (char) blocks[XteaState.index + 1];
                // Splitting each int into 16-bit halves and recombining restores its bits, so left
                // and right are the two words of the block.
                XteaState.left = (halves[0] << 16) + halves[1];
                XteaState.right = (halves[2] << 16) + halves[3];
                XteaState.reverseSubkeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a subkey into left, mixes roundFunction of it into right,
                    // then swaps the halves.
                    XteaState.right = XteaState.roundFunction(XteaState.left ^= keys[round]) ^ XteaState.right;
                    int swap = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = swap;
                }
                // The last round's swap is undone before the two final subkeys are applied.
                int swap = XteaState.left;
                XteaState.left = XteaState.right;
                XteaState.right = swap;
                XteaState.right = swap ^ keys[16];
                XteaState.left ^= keys[17];
                int leftCopy = XteaState.left;
                int rightCopy = XteaState.right;
                halves[0] = (char) (XteaState.left >>> 16);
                halves[1] = (char) XteaState.left;
                halves[2] = (char) (XteaState.right >>> 16);
                halves[3] = (char) XteaState.right;
                XteaState.reverseSubkeys(keys);
                out[XteaState.index << 1] = halves[0];
                out[(XteaState.index << 1) + 1] = halves[1];
                out[(XteaState.index << 1) + 2] = halves[2];
                out[(XteaState.index << 1) + 3] = halves[3];
                XteaState.index += 2;
            }
            // Output is cut to length chars, or keeps every decoded char if length is larger.
            result = new String(out, 0, Math.min(length, out.length));
        }
        return result;
    }
}
