/*
 * Static lock, index and two int halves for decoders that synchronize on lock; mix returns its
 * argument unchanged and expandKeys leaves the keys untouched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class CipherState2 {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    public static void expandKeys(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
