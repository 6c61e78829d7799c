/*
 * Reads a tracking flag, a personalization flag and a region string from a JSON object at
 * construction, and serves them through getters that also update the shared static counters. The
 * JSON keys are produced at run time by decodeString, which runs each pair of ints from its input
 * through a 16-round pass keyed by keyTable. The region value goes through
 * ValueNormalizer.normalize before it is stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class FlagConfig {
	private static int[] keyTable = {};
    private boolean trackingEnabled;
    private boolean personalized;
    private String region;

	private static int counterA = 1;
	private static int counterB = 0;

    public FlagConfig(JSONObject json) {
            trackingEnabled = json.optBoolean(decodeString(new int[]{}, 9-TextUtils.indexOf("", '0', 0)).intern());
            personalized = json.optBoolean(decodeString(new int[]{}, 8-android.os.Process.getGidForName("")).intern());
            region = ValueNormalizer.normalize(json.optString(decodeString(new int[]{}, 6-(ViewConfiguration.getScrollBarFadeDuration()>>16)).intern()));
    }

    public boolean getTrackingEnabled() {
		int i = 2 % 2;
		int i2 = counterB;
		int i3 = i2 + 57;
		counterA = i3 % 128;
		int i4 = i3 % 2;
		boolean z = trackingEnabled;
		int i5 = i2 + 75;
		counterA = i5 % 128;
		int i6 = i5 % 2;
		return z;
	}

    public boolean getPersonalized() {
		int i = 2 % 2;
		int i2 = counterB;
		int i3 = i2 + 87;
		counterA = i3 % 128;
		int i4 = i3 % 2;
		boolean z = personalized;
		int i5 = i2 + 27;
		counterA = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return z;
	}

    public String getRegion() {
		int i = 2 % 2;
		int i2 = counterB + 7;
		counterA = i2 % 128;
		if (i2 % 2 == 0) {
			super.hashCode();
			throw null;
		}
		return region;
	}

    // Decodes an obfuscated string with a 16-round block cipher over the key table
    private static String decodeString(int[] content, int size) {
        // The lock guards CipherState's static index, left and right, which every call reuses, so
        // two threads decoding at once would otherwise overwrite each other's block.
        synchronized (CipherState.lock) {
            char[] input = new char[4];
            char[] output = new char[content.length * 2];
            // Round keys come from a copy of keyTable, so whatever prepare does to them never
            // changes the static table.
            int[] subkeys = keyTable.clone();
            CipherState.index = 0;
            // Reads content two ints at a time, so it must have even length; each pair yields four
            // output chars, which is why output is twice content.length.
            while (CipherState.index < content.length) {
                input[0] = (char) (content[CipherState.index] >> 16);
                input[1] = (char) (content[CipherState.index]);
                input[2] = (char) (content[CipherState.index + 1] >> 16);
                input[3] = (char) (content[CipherState.index + 1]);
                // Splitting each int into high and low chars and rejoining them gives left the
                // first int of the pair and right the second.
                CipherState.left = (input[0] << 16) + input[1];
                CipherState.right = (input[2] << 16) + input[3];
                CipherState.prepare(subkeys);
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= subkeys[i];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                // Undoes the swap made at the end of the sixteenth round before the last two round
                // keys are xored in.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= subkeys[16];
                CipherState.left ^= subkeys[17];
                input[0] = (char) (CipherState.left >>> 16);
                input[1] = (char) CipherState.left;
                input[2] = (char) (CipherState.right >>> 16);
                input[3] = (char) CipherState.right;
                CipherState.prepare(subkeys);
                output[CipherState.index << 1] = input[0];
                output[(CipherState.index << 1) + 1] = input[1];
                output[(CipherState.index << 1) + 2] = input[2];
                output[(CipherState.index << 1) + 3] = input[3];
                CipherState.index += 2;
            }
            // Only the first size chars are kept, so size may trim trailing chars but must not
            // exceed twice content.length; for example, four ints give eight chars, and a size of
            // 6 keeps six of them.
            return new String(output, 0, size);
        }
    }
}
