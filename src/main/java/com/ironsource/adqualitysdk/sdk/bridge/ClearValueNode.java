/*
 * Script node whose run ignores the callback and context and returns a new ParseResult with its
 * value cleared; toString yields the node's name through decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClearValueNode extends AbstractNode {

    @Override
    public final ParseResult run(CommandCallback callback, CommandContext context) {
        ParseResult result = new ParseResult(null);
        result.clearValue();
        return result;
    }

    @Override
    public final String toString() {
        return decodeString("", View.MeasureSpec.getMode(0) + 1).intern();
    }

    // Decoding of obfuscated string constants
    private static long key = -3773275213520157101L;

    private static String decodeString(String s, int expectedLen) {
        char[] cipher = (char[]) (s != null?s.toCharArray():s);
        synchronized (DecodeUtil.lock) {
            char[] text = DecodeUtil.decodeChars(key, cipher, expectedLen);
            // The first four chars act as a repeating key: each later char is XORed with
            // text[index % 4] and (index - 4) * key, so index 6 uses text[2] and 2 * key, and the
            // key chars are then dropped from the result.
            for (DecodeUtil.index = 4; DecodeUtil.index < text.length; ++DecodeUtil.index) {
                DecodeUtil.current = DecodeUtil.index - 4;
                text[DecodeUtil.index] = (char) (int) (text[DecodeUtil.index] ^ text[DecodeUtil.index % 4] ^ DecodeUtil.current * key);
            }
            return new String(text, 4, text.length - 4);
        }
    }
}
