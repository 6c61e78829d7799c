/*
 * Supplies a Descriptor whose answers come from fixed values and two static counters rather than
 * from any SDK class. getSdkVersion decodes a built-in int array through decodeString, isEnabled
 * returns true when it returns, and isReady reports the parity of a counter step. findClass never
 * yields a class, and createHandlers returns an empty map. Every method first advances the static
 * index and counter fields, which all instances share. In three methods the parity of the new
 * value picks a branch that throws, so outcomes depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class HandlerDescriptor extends Descriptor {
    /**
     * Shared step counters: each method adds a fixed amount to one, stores the sum modulo 128 in
     * the other, and may branch on whether the sum is even.
     */
    private static int index = 0;
    private static int counter = 1;
    private static int[] keys = new int[0];

    public HandlerDescriptor(final String label) {
        super(label);
    }

    /**
     * @see Descriptor#getSdkVersion()
     */
    @Override
    public final String getSdkVersion() {
        int i = 2 % 2;
        // With counter at its start value 1 the sum is 112, so index becomes 112; the later step
        // gives 112 + 121 = 233, counter becomes 105 and, 233 being odd, the version is returned.
        int i2 = counter + 111;
        index = i2 % 128;
        int i3 = i2 % 2;
        String version = decodeString(new int[0], 7 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        int i4 = index + 121;
        counter = i4 % 128;
        // An even sum throws a NullPointerException here, so a result is returned only when the
        // step lands on an odd value.
        if (i4 % 2 == 0) {
            throw null;
        }
        return version;
    }

    /**
     * @see Descriptor#isEnabled()
     */
    @Override
    public final boolean isEnabled() {
        int i = 2 % 2;
        int i2 = index + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = counter + 83;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 29 / 0;
        }
        return true;
    }

    /**
     * @see Descriptor#isReady()
     */
    @Override
    public final boolean isReady() {
        int i = 2 % 2;
        int i2 = counter + 17;
        index = i2 % 128;
        // Readiness is true exactly when counter + 17 is even: counter 1 gives 18 and true,
        // counter 2 gives 19 and false.
        return i2 % 2 == 0;
    }

    @Override
    final Class findClass(String className) {
        int i = 2 % 2;
        int i2 = counter + 37;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    final Map<String, NamedHandler> createHandlers() {
        int i = 2 % 2;
        // A new, empty, mutable map is built on every call, so callers never share handler maps
        // through this method.
        HashMap<String, NamedHandler> hashMap = new HashMap<>();
        int i2 = counter + 121;
        index = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    /**
     * Decodes a string stored as pairs of ints with a 16-round Feistel cipher keyed by {@link #keys}.
     *
     * @param input encoded string, two chars per int (length must be even)
     * @param length number of chars of the decoded string to keep
     * @return the decoded string
     */
    private static String decodeString(int[] input, int length) {
        // The loop position and both block halves live in static XteaState fields, so the lock
        // keeps concurrent decodes from overwriting each other.
        synchronized (XteaState.lock) {
            char[] inputCharArr = new char[4];
            char[] outputCharArr = new char[input.length << 1];
            // Work is done on a clone because expandKey is applied to it, which leaves the static
            // keys array unchanged for the next call.
            int[] keysCopy = HandlerDescriptor.keys.clone();

            for (XteaState.index = 0; XteaState.index < input.length; XteaState.index += 2) {
                inputCharArr[0] = (char) (input[XteaState.index] >> 16);
                inputCharArr[1] = (char) input[XteaState.index];
                inputCharArr[2] = (char) (input[XteaState.index + 1] >> 16);
                inputCharArr[3] = (char) input[XteaState.index + 1];
                XteaState.left = (((inputCharArr[0] << 16) + inputCharArr[1]));
                XteaState.right = (((inputCharArr[2] << 16) + inputCharArr[3]));
                XteaState.expandKey(keysCopy);

                // Sixteen rounds: left is mixed with round key i, right becomes round(left) XOR
                // right, and then the halves swap.
                for (int i = 0; i < 16; ++i) {
                    XteaState.left ^= keysCopy[i];
                    XteaState.right = XteaState.round(XteaState.left) ^ XteaState.right;
                    int temp = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = temp;
                }

                int temp = XteaState.left;
                XteaState.left = XteaState.right;
                XteaState.right = temp;
                XteaState.right ^= keysCopy[16];
                XteaState.left ^= keysCopy[17];
                inputCharArr[0] = (char) ((XteaState.left >>> 16));
                inputCharArr[1] = (char) XteaState.left;
                inputCharArr[2] = (char) ((XteaState.right >>> 16));
                inputCharArr[3] = (char) XteaState.right;

                XteaState.expandKey(keysCopy);

                // Block k starts at input index 2k and fills output chars 4k to 4k+3; for example,
                // index 2 writes chars 4 to 7.
                outputCharArr[XteaState.index << 1] = inputCharArr[0];
                outputCharArr[(XteaState.index << 1) + 1] = inputCharArr[1];
                outputCharArr[(XteaState.index << 1) + 2] = inputCharArr[2];
                outputCharArr[(XteaState.index << 1) + 3] = inputCharArr[3];
            }
            return new String(outputCharArr, 0, Math.min(length, outputCharArr.length));
        }
    }
}
