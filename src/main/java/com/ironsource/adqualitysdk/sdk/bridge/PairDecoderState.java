/*
 * Shared static scratch fields for PagSdkProvider's pair-grid decoder; callers must hold lock
 * while reading or writing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class PairDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char first;
    public static char second;
}
