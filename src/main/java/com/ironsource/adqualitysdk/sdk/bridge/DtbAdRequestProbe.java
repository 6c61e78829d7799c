/*
 * Describes the Amazon DTBAdRequest class to the AdQualityComponent contract: getTargetClass
 * returns the class object, getName and getLabel produce strings through the private XOR decoder,
 * and createWrapper wraps the label in a DtbDescriptor. Every method moves two static counters,
 * seedCounter and stepCounter, by a constant and keeps them in 0..127 with modulo 128, and some
 * methods branch on the parity of the new value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdRequestProbe extends AdQualityComponent {

    private static long key = 5034051849942747152L;
    private static int seedCounter = 1;
    private static int stepCounter;

    @Override
    public final String getName() {
        int unused = 2 % 2;
        int next = seedCounter + 95;
        stepCounter = next % 128;
        // The decoded length depends on the parity of next, so the same call can yield strings of
        // different lengths from one cache-size reading.
        String name = decode("",
                next % 2 != 0 ? ViewConfiguration.getMaximumDrawingCacheSize() / 96
                        : ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        int after = seedCounter + 41;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int unused = 2 % 2;
        // With the initial seedCounter of 1, next is 18, stepCounter becomes 18 and parity is 0,
        // so the class is returned directly.
        int next = seedCounter + 17;
        stepCounter = next % 128;
        int parity = next % 2;
        Class<DTBAdRequest> target = DTBAdRequest.class;
        if (parity != 0) {
            ((DtbAdRequestProbe) null).superHashCode();
            throw null;
        }
        return target;
    }

    @Override
    public final Descriptor createWrapper() {
        int unused = 2 % 2;
        DtbDescriptor wrapper = new DtbDescriptor(getLabel());
        int next = stepCounter + 95;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int unused = 2 % 2;
        int next = stepCounter + 3;
        seedCounter = next % 128;
        int parity = next % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String label = (parity == 0
                ? decode("",
                1 / (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                : decode("",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)).intern();
        int after = stepCounter + 55;
        seedCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 95 / 0;
        }
        return label;
    }

    // XORs each char after the 4-char header with the header and a position-scaled key
    private static String decode(String input, int length) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        // applyKey and the loop below work on DecodeUtil's static index and offset, so the lock
        // keeps concurrent decoders from sharing them mid-loop.
        synchronized (DecodeUtil.lock) {
            char[] decoded = DecodeUtil.applyKey(key, chars, length);
            DecodeUtil.index = 4;
            while (DecodeUtil.index < decoded.length) {
                DecodeUtil.offset = DecodeUtil.index - 4;
                // The product offset * key is a long, and the casts to int and then char keep only
                // the low 16 bits of the XOR.
                decoded[DecodeUtil.index] = (char) (int) (decoded[DecodeUtil.index] ^ decoded[DecodeUtil.index % 4] ^ DecodeUtil.offset * key);
                DecodeUtil.index++;
            }
            // The first four chars are dropped from the result; min and max keep the String
            // constructor in range when decoded is shorter than four, giving an empty string.
            result = new String(decoded, Math.min(4, decoded.length), Math.max(decoded.length - 4, 0));
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
