/*
 * Transforms a pair of 32-bit words through a number of rounds. Each round XORs one half with a
 * round key, mixes its four bytes through lookup tables and swaps the halves. Afterwards the last
 * two key entries are XORed in and the pair is written to out swapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherRounds {

    // Runs Feistel rounds over the round keys and four S-boxes; the key array is used reversed when not running forward.
    public static void cryptBlock(int left, int right, boolean forward, int rounds, int[] keys, int[][] sBoxes, int[] out) {
        // The matching reverse after the loop restores the caller's array, so it is flipped only
        // during this call.
        if (!forward) {
            reverse(keys);
        }
        int round = 0;
        while (round < rounds) {
            // keys[round] needs rounds below keys.length, and each table needs 256 entries because
            // every index is one byte of mixed.
            int mixed = left ^ keys[round];
            int sum = sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255];
            left = right ^ ((sBoxes[2][(mixed >>> 8) & 255] ^ sum) + sBoxes[3][mixed & 255]);
            round++;
            right = mixed;
        }
        left ^= keys[keys.length - 2];
        int lastRight = right ^ keys[keys.length - 1];
        if (!forward) {
            reverse(keys);
        }
        // The halves come out swapped: the right word first, then the left.
        out[0] = lastRight;
        out[1] = left;
    }

    private static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }
}
