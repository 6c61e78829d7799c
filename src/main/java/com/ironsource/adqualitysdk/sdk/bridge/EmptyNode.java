/*
 * Provides a single shared expression whose evaluation always yields a `ParseResult` holding null.
 * Its printed form comes from a pairwise char decoder keyed by four static chars. The static
 * initializer sets those keys before creating the instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class EmptyNode extends Expression {

    private static final EmptyNode INSTANCE;

    static {
        // Must run before any call to `decodeString`, which reads the four keys.
        initKeys();
        INSTANCE = new EmptyNode();
    }

    /**
     * Always returns the one instance built in the static block; the private constructor prevents
     * any others.
     */
    public static synchronized EmptyNode getInstance() {
        return INSTANCE;
    }

    private EmptyNode() {}

    @Override
    public final ParseResult evaluate(CommandCallback callback, CommandContext context) {
        return new ParseResult(null);
    }

    @Override
    public final String toString() {
        return decodeString("", TextUtils.getTrimmedLength("") + 4).intern();
    }

    // Decoding of obfuscated string constants
    private static char key1;
    private static char key2;
    private static char key3;
    private static char key4;

    /**
     * Decodes `s` two chars at a time, running 16 rounds per pair, then returns only the first
     * `expectedLen` chars. The input length must be even, because each step reads `index + 1`.
     */
    private static String decodeString(String s, int expectedLen) {
        char[] cipher = (char[]) (s != null?s.toCharArray():s);
        synchronized (CipherState.lock) {
            char[] text = new char[cipher.length];
            char[] triple = new char[2];
            for (CipherState.index = 0; CipherState.index < cipher.length; CipherState.index += 2) {
                triple[0] = cipher[CipherState.index];
                triple[1] = cipher[CipherState.index + 1];
                // The accumulator starts at 0xe370 and drops by 0x9e37 after each round. It is an
                // int, so it is added unwrapped, but the subtraction result wraps when stored back
                // into the char.
                int accumulator = 0xe370;
                for(int i = 0;i < 16;i ++) {
                    // The second char is updated from the first using `key4` and `key3`, then the
                    // first from the new second using `key2` and `key1`; this order must be kept.
                    triple[1] -= ((triple[0] >>> 5) + key4 ^ (triple[0] << 4) + key3 ^ triple[0] + accumulator);
                    triple[0] -= ((triple[1] >>> 5) + key2 ^ (triple[1] << 4) + key1 ^ triple[1] + accumulator);
                    accumulator -= 0x9e37;
                }
                text[CipherState.index] = triple[0];
                text[CipherState.index + 1] = triple[1];
            }
            return new String(text,0, expectedLen);
        }
    }

    static void initKeys() {
        key3 = '\uc96d';
        key2 = '\u053b';
        key4 = '\u1b09';
        key1 = '\ub509';
    }

}
