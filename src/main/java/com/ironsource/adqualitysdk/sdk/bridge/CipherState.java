package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class CipherState {
    public static final Object lock = new Object();
    public static final Object sLock = lock;
    public static int index;
}
