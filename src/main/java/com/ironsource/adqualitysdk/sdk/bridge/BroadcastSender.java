/*
 * Sends a JSON object as a local broadcast. send turns the object into a string, puts it in an
 * Intent for the given action under the extra name JsonKeys.JSON_EXTRA, and hands the Intent to
 * the LocalBroadcaster bound to the context. The class also holds a long key that initKey sets
 * during static initialization. A private routine uses that key to turn a char sequence into a
 * string, holding a lock kept in DecodeUtil.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    private static int seed;
    private static long cipherKey;

    private static Map<String, Object> valuesByKey = new HashMap<>();
    private static Map<String, Integer> countsByKey = new HashMap<>();

    private static Map<String, Integer> indexByKey = new HashMap<>();
    private static int state;

    static {
        state = 1;
        // initKey must run here, before decodeString is used, because decodeString reads
        // cipherKey.
        initKey();
        int next = seed + 7;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * json must not be null, because toString is called on it directly. Reading
     * JsonKeys.JSON_EXTRA triggers JsonKeys' static initializer on the first send.
     */
    public static void send(Context context, String action, JSONObject json, Object... args) {
        int unused = 2 % 2;
        Intent intent = new Intent(action).putExtra(JsonKeys.JSON_EXTRA, json.toString());
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
        int next = seed + 85;
        state = next % 128;
        int parity = next % 2;
    }

    private static String decodeString(String input, int keyLength) {
        char[] encoded = input != null ? input.toCharArray() : null;

        String result;
        // The loop index and offset are static DecodeUtil fields, so the whole decode holds
        // DecodeUtil.lock to keep concurrent callers from overwriting each other's counters.
        synchronized (DecodeUtil.lock) {
            char[] decRnd = DecodeUtil.expand(cipherKey, encoded, keyLength);
            DecodeUtil.index = 4;

            while (DecodeUtil.index < decRnd.length) {
                DecodeUtil.offset = DecodeUtil.index - 4;
                // Each char from position 4 onward is XORed with one of the first four chars,
                // chosen by index mod 4, and with its offset times the key, then narrowed to a
                // char. The first four chars are never changed.
                decRnd[DecodeUtil.index] = (char) (
                        decRnd[DecodeUtil.index] ^ decRnd[DecodeUtil.index % 4] ^ DecodeUtil.offset * cipherKey
                );
                DecodeUtil.index++;
            }

            // The first four chars act only as the repeating mask, so they are left out of the
            // result.
            result = new String(decRnd, 4, decRnd.length - 4);
        }
        return result;
    }

    static void initKey() {
        cipherKey = -2808254627869780317L;
    }

}
