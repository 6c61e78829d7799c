package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int cursor;
    public static int key;
    public static int shift;
}
