/*
 * Static registers for CountLoadTask.decode, which holds lock while it writes index, key, current
 * and previous; LOCK and sLock are the same object as lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class BuilderCipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object sLock = lock;
    public static int index;
    public static int position;
    public static int key;
    public static int count;
    public static char current;
    public static char previous;
}
