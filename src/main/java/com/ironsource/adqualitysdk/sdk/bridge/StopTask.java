/*
 * Sends the stop event through the reporter's controller, but only if RevenueTask has sent a
 * revenue since the last stop. It clears the flag afterwards, so several stops in a row send at
 * most one event. The event name is decoded by decodeStringD using the four key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class StopTask extends UiTask {
    private static int opIndex = 1;
    private static int stateIndex;
    /**
     * keyA through keyD together form the 64-bit key that decodeStringD splits across its two
     * half-rounds.
     */
    private static char keyA = '\u4024';
    private static char keyB = '\ufc35';
    private static char keyC = '\ubb64';
    private static char keyD = '\u4f99';

    private ActivityListener listener;

    StopTask(ActivityListener activityListener) {
        this.listener = activityListener;
    }

    @Override
    public final void run() {
        int zero = 2 % 2;
        if (!listener.reporter.reporting) {
            // No revenue was sent since the last stop, so nothing is sent and the flag stays
            // false.
            return;
        }
        int counter = stateIndex + 103;
        opIndex = counter % 128;
        int parity = counter % 2;
        listener.reporter.controller.sendEvent(decodeStringD("", 24 - TextUtils.indexOf("", "", 0)).intern());
        // Cleared only after sendEvent returns, so if the send throws, the next StopTask tries
        // again.
        listener.reporter.reporting = false;
        int nextCounter = opIndex + 47;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Decodes char pairs with a 16-round TEA-style cipher using the four key chars.
    private static String decodeStringD(String encryptedText, int length) {
        char[] textChars = encryptedText != null ? encryptedText.toCharArray() : null;

        synchronized (CipherState.lock) {
            // Chars are read in pairs, so an odd-length input would read past the end.
            char[] result = new char[textChars.length];
            CipherState.index = 0;
            char[] block = new char[2];

            while (CipherState.index < textChars.length) {
                block[0] = textChars[CipherState.index];
                block[1] = textChars[CipherState.index + 1];
                // 0xE370 is the low 16 bits of 16 * 0x9E37 (0x9E370). Only the low 16 bits of sum
                // reach the char results, so sum steps down to 0 after the 16 rounds.
                int sum = 0xE370;

                for (int i = 0; i < 16; i++) {
                    // The second char is undone before the first, the reverse of the encrypting
                    // order. The compound assignment casts back to char, so every step wraps
                    // modulo 65536.
                    block[1] -= ((block[0] << 4) + keyB) ^ (block[0] + sum) ^ ((block[0] >>> 5) + keyC);
                    block[0] -= ((block[1] << 4) + keyA) ^ (block[1] + sum) ^ ((block[1] >>> 5) + keyD);
                    sum -= 0x9E37;
                }

                result[CipherState.index] = block[0];
                result[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }

            // The decoded text is cut to length, or kept whole if length is larger.
            return new String(result, 0, Math.min(length, result.length));
        }
    }
}
