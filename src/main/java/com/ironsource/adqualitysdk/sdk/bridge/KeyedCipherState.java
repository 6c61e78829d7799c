/*
 * Static lock and counters shared by callers; prepare returns its input array unchanged, ignoring
 * key and length.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class KeyedCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    public static char[] prepare(long key, char[] chars, int length) {
        return chars;
    }
}
