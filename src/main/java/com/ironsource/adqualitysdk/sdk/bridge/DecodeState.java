package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int position;
}
