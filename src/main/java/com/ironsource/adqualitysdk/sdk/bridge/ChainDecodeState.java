/*
 * Static lock, index, position, key and two char registers, shared by every caller, so their
 * values hold together only while lock is held.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class ChainDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    public static int key;
    public static char current;
    public static char previous;
}
