/*
 * Static scratch fields shared by string decoders. LOCK refers to the same object as lock, so
 * either one guards the same fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class StringDecryptor {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int position;
    public static char value;
    public static char temp;
    public static char srcCharValue;
}
