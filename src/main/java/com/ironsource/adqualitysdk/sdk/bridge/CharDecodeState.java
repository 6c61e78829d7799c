/*
 * Static working fields for grid decoders: InMobiBridge.decodeStringWithKey keeps its pair index,
 * the two input chars and their rows and columns here while it holds lock, which LOCK also names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class CharDecodeState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int pos;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char charA;
    public static char charB;
    public static char first;
    public static char second;
}
