package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class TeaDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
