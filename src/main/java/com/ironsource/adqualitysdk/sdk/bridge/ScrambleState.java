/*
 * Static scratch fields shared by string decoders. lock and LOCK are the same object, so code that
 * synchronizes on either one excludes code using the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class ScrambleState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int position;
    public static int shift;
    public static int rotate;
    public static int rotationCount;
    public static char current;
    public static char value;
    public static char srcCharValue;
}
