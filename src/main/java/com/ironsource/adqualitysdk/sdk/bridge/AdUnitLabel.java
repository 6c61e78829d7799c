/*
 * Descriptor subclass whose getSdkVersion text comes from decodeText, called with arguments built
 * from ViewConfiguration timings and View.resolveSizeAndState. findClass gives null,
 * createHandlers an empty map, and isReady a parity-based answer. The overriding methods step the
 * static counter and flag fields and reduce them modulo 128, so isReady depends on earlier calls
 * made on any instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class AdUnitLabel extends Descriptor {
    /**
     * Shared by all instances, kept in 0..127 by the modulo in each method, and not guarded by any
     * lock.
     */
    private static int counter;
    private static int flag = 1;
    /**
     * Subtracted from every copied character in decodeText after length has been added.
     */
    private static int offset = 190;

    public AdUnitLabel(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int zero = 2 % 2;
        int next = counter + 121;
        flag = next % 128;
        int parity = next % 2;
        // intern hands back the pooled instance, so calls that produce equal text return the same
        // String object.
        String text = decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7, false,
                260 - View.resolveSizeAndState(0, 0, 0), "",
                (ViewConfiguration.getPressedStateDuration() >> 16) + 2).intern();
        int after = flag + 81;
        counter = after % 128;
        if (after % 2 != 0) {
            ((AdUnitLabel) null).superHashCode();
            throw null;
        }
        return text;
    }

    @Override
    final Class findClass(String name) {
        int zero = 2 % 2;
        int next = counter + 67;
        int mod = next % 128;
        flag = mod;
        if (next % 2 == 0) {
            int crash = 11 / 0;
        }
        mod += 77;
        counter = mod % 128;
        int parity = mod % 2;
        return null;
    }

    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        int zero = 2 % 2;
        HashMap<String, Descriptor.NamedHandler> map = new HashMap<>();
        int next = flag + 67;
        counter = next % 128;
        int parity = next % 2;
        return map;
    }

    @Override
    public final boolean isReady() {
        int zero = 2 % 2;
        int next = counter + 123;
        flag = next % 128;
        return next % 2 != 0;
    }

    /**
     * Produces an id-length char array: each source character is shifted by length minus offset,
     * the array is rotated left by size, and it is then reversed if asked.
     */
    private static String decodeText(int id, boolean reverse, int length, String data, int size) {
        char[] chars; if (data == null) { chars = null; }
        else { chars = data.toCharArray(); }
        // The ScrambleState fields are static scratch values, so the whole transform runs under
        // ScrambleState.LOCK to keep callers from overwriting each other.
        synchronized (ScrambleState.LOCK) {
            char[] output = new char[id];
            ScrambleState.index = 0;
            // Only min(id, chars.length) characters are copied; any remaining slots keep the
            // default zero char.
            while (ScrambleState.index < Math.min(id, chars.length)) {
                ScrambleState.current = chars[ScrambleState.index];
                output[ScrambleState.index] = (char) (ScrambleState.current + length);
                output[ScrambleState.index] = (char) (output[ScrambleState.index] - offset);
                ScrambleState.index++;
            }
            // Rotation example: with id 5 and size 2, "abcde" becomes "cdeab", as temp[2..5) moves
            // to the front and temp[0..2) to the end.
            if (size > 0) {
                ScrambleState.shift = size;
                char[] temp = new char[id];
                System.arraycopy(output, 0, temp, 0, id);
                System.arraycopy(temp, 0, output, id - ScrambleState.shift, ScrambleState.shift);
                System.arraycopy(temp, ScrambleState.shift, output, 0, id - ScrambleState.shift);
            }
            // Reversal runs after rotation, so "cdeab" would end up as "baedc".
            if (reverse) {
                char[] temp = new char[id];
                ScrambleState.index = 0;
                while (ScrambleState.index < id) {
                    temp[ScrambleState.index] = output[id - ScrambleState.index - 1];
                    ScrambleState.index++;
                }
                output = temp;
            }
            return new String(output);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
