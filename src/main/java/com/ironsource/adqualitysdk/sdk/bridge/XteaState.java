/*
 * Holds static scratch fields and one shared lock for decoder routines; the key methods leave
 * their array unchanged, and both round methods return their input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of the hidden-string decoders. */
public final class XteaState {
    public static final Object lock = new Object();
    /**
     * This is the same object as lock, so synchronizing on either name takes one monitor.
     */
    public static final Object LOCK = lock;
    public static int index;
    public static int left;
    public static int right;
    public static int v0;
    public static int v1;

    public static void prepareKeys(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }

    public static void expandKey(int[] keys) {
    }

    public static void reverseSubkeys(int[] keys) {
    }

    public static void applyKeys(int[] keys) {
    }

    public static int round(int value) {
        return value;
    }

    public static int roundFunction(int value) {
        return value;
    }
}
