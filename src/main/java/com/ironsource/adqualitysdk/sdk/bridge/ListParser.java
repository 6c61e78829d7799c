/*
 * Turns one entry of a JSON object into a parsed value for the AdConfig that created it;
 * AdConfig.getDetails hands an instance to JsonUtils.parseMap for this. parse reads the value at
 * the key, wraps it in a decoded prefix and suffix when it is a JSON string, runs it through
 * ParserUtils.parseItems under the config's name and builds the result with ResultBuilder. Any
 * throwable is logged with the key and raw value, and null is returned for that entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

final class ListParser implements JsonUtils.ItemParser<Object> {
	private static long xorKey = -9096617337079228495L;
	private AdConfig config;
    private static int cursor = 1;
	private static int keyMix = 0;

    ListParser(AdConfig config) {
        this.config = config;
    }

    @Override
    public final Object parse(JSONObject json, String key) {
		int i = 2 % 2;
		int i2 = cursor + 99;
		keyMix = i2 % 128;
		int i3 = i2 % 2;
        try {
            if (i3 != 0) {
                json.optString(key);
                boolean z = json.opt(key) instanceof String;
                super.hashCode();
                throw null;
            }
            String optString = json.optString(key);
            // Only string values get the surrounding prefix and suffix; objects, arrays and
            // numbers go on as their optString text unchanged.
            if (json.opt(key) instanceof String) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeXor("", KeyEvent.keyCodeFromString("")+51229).intern());
                sb.append(optString);
                sb.append(decodeXor("", KeyEvent.getDeadChar(0, 0)+51229).intern());
                optString = sb.toString();
            }
            List<ParsedEntry> parseItems = ParserUtils.parseItems(AdConfig.nameOf(config), optString, optString);
            Object build = new ResultBuilder().build(parseItems);
            int i4 = keyMix + 47;
            cursor = i4 % 128;
            int i5 = i4 % 2;
            return build;
        } catch (Throwable th) {
            Logger.log(AdConfig.nameOf(config), new StringBuilder().append(decodeXor("", 50459-(ViewConfiguration.getTouchSlop()>>8)).intern()).append(key).append(decodeXor("", 15053 + (ViewConfiguration.getPressedStateDuration()>>16)).intern()).append(json.optString(key)).toString(), th);
            return null;
        }
    }

	// Decodes an obfuscated string by xor with the index-derived key
	private static String decodeXor(String str, int key) {
		char[] chars = str == null ? null : str.toCharArray();
		// Each char is xored with cursor times key and with xorKey, and the char cast keeps only
		// the low 16 bits, so the first char uses xorKey alone. A null str throws inside the lock,
		// and an empty one gives an empty string.
		synchronized (StringDecoderState.lock) {
			StringDecoderState.keyMix = key;
			char[] decoded = new char[chars.length];
			StringDecoderState.cursor = 0;
			while (StringDecoderState.cursor < chars.length) {
				decoded[StringDecoderState.cursor] = (char) (chars[StringDecoderState.cursor] ^
						(StringDecoderState.cursor * StringDecoderState.keyMix) ^ xorKey);
				StringDecoderState.cursor++;
			}
			return new String(decoded);
		}
	}
}
