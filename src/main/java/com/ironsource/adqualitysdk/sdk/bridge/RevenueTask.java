/*
 * Sends one validated revenue on a UI task posted by MediationRevenueReporter.reportRevenue. When
 * run, it builds the revenue's JSON, wraps it in a one-element list and sends it through the
 * reporter's controller under a name that decodeStringC decrypts. It then sets the reporter's
 * reporting flag, which StopTask checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.util.Collections;

final class RevenueTask extends UiTask {
    private static int stateIndex;
    private static int opIndex = 1;
    private static int[] roundKeys = {};
    private MediationRevenueReporter reporter;
    /**
     * Both fields are set only in the constructor, and this revenue has already passed
     * isValidRevenue.
     */
    private ISAdQualityCustomMediationRevenue revenue;

    RevenueTask(MediationRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        int zero = 2 % 2;
        int counter = stateIndex + 27;
        opIndex = counter % 128;
        int parity = counter % 2;
        // The payload is an immutable single-element list. The event name is cut to the length
        // passed to decodeStringC.
        reporter.controller.send(decodeStringC(new int[]{}, 20 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), Collections.singletonList(MediationRevenueReporter.buildRevenueJson(revenue)));
        // The flag is set only after send returns, so if send throws, reporting keeps its old
        // value.
        reporter.reporting = true;
        int nextCounter = opIndex + 121;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher using the round keys.
    private static String decodeStringC(int[] encrypted, int length) {
        // The lock guards CipherState2's shared index, left and right fields across threads.
        synchronized (CipherState2.lock) {
            String result;
            char[] block = new char[4];
            // Each int yields two chars, so n ints give 2n chars. Ints are read in pairs, which
            // means an odd count would index past the array.
            char[] output = new char[encrypted.length << 1];
            // The round keys are cloned so that work on curKeys never changes the shared
            // roundKeys. Indexes up to 17 are read.
            int[] curKeys = roundKeys.clone();

            final int BLOCK_SIZE = 2;
            for (CipherState2.index = 0; CipherState2.index < encrypted.length; CipherState2.index += BLOCK_SIZE) {
                // Each int is split into high and low 16-bit halves and joined again, so
                // 0x00410042 gives the chars 0x0041 and 0x0042 and left becomes 0x00410042.
                block[0] = (char) (encrypted[CipherState2.index] >> 16);
                block[1] = (char) encrypted[CipherState2.index];
                block[2] = (char) (encrypted[CipherState2.index + 1] >> 16);
                block[3] = (char) encrypted[CipherState2.index + 1];
                CipherState2.left = (block[0] << 16) + block[1];
                CipherState2.right = (block[2] << 16) + block[3];

                CipherState2.expandKeys(curKeys);

                for (int i = 0; i < 16; i++) {
                    CipherState2.left ^= curKeys[i];
                    CipherState2.right = CipherState2.mix(CipherState2.left) ^ CipherState2.right;
                    int temp = CipherState2.left;
                    CipherState2.left = CipherState2.right;
                    CipherState2.right = temp;
                }

                // This swap undoes the swap from the last round. Keys 16 and 17 are then XORed in
                // once, outside the round loop.
                int temp = CipherState2.left;
                CipherState2.left = CipherState2.right;
                CipherState2.right = temp;
                CipherState2.right ^= curKeys[16];
                CipherState2.left ^= curKeys[17];

                block[0] = (char) (CipherState2.left >>> 16);
                block[1] = (char) CipherState2.left;
                block[2] = (char) (CipherState2.right >>> 16);
                block[3] = (char) CipherState2.right;

                CipherState2.expandKeys(curKeys);

                // The pair starting at index i fills output[2i] through output[2i + 3].
                output[CipherState2.index << 1] = block[0];
                output[(CipherState2.index << 1) + 1] = block[1];
                output[(CipherState2.index << 1) + 2] = block[2];
                output[(CipherState2.index << 1) + 3] = block[3];
            }
            // The result is cut to length, or to the whole output if length is larger.
            result = new String(output, 0, Math.min(length, output.length));

            return result;
        }
    }
}
