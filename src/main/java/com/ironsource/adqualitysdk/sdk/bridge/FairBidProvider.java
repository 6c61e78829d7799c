/*
 * Binds the FairBid class to the AdQualityComponent contract. getTargetClass returns
 * FairBid.class, createWrapper builds a FairBidBridge from getLabel, and getName and getLabel come
 * from a local decode that maps bytes through a static table minus 195. The static counters belong
 * to this class alone, separate from the base class's, and each method advances them modulo 128.
 * Because of this, the offset that getName and getLabel pick depends on which calls came before.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.fyber.FairBid;

import java.io.UnsupportedEncodingException;

public final class FairBidProvider extends AdQualityComponent {

    // Counters that drive the opaque control-flow branches
    private static int flowCounter = 1;
    private static int shift = 195;
    private static int flowMirror;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] table = {};

    @Override
    public final String getName() {
        // With flowCounter = 1 the step is 98, which is even, so the second decode runs with
        // offset lastIndexOf("", '0') + 128 = -1 + 128 = 127.
        int step = flowCounter + 97;
        flowMirror = step % 128;
        // For odd steps, lastIndexOf on an empty string is -1 and 21723 % -1 is 0, so that offset
        // is 0.
        return (step % 2 != 0
                ? decode(null, 21723 % TextUtils.lastIndexOf("", '2'), null, "")
                : decode(null, TextUtils.lastIndexOf("", '0') + 128, null, ""))
                .intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = flowCounter + 55;
        // flowMirror and the local mirror take the same value; with flowCounter = 1 this gives 56,
        // and then flowCounter becomes (56 + 83) % 128 = 11.
        int mirror = flowMirror = step % 128;
        Class<FairBid> targetClass = FairBid.class;
        int nextStep = mirror + 83;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 27 / 0;
        }
        return targetClass;
    }

    @Override
    public final Descriptor createWrapper() {
        // getLabel runs first and updates both counters, so the step here uses the flowMirror it
        // just set.
        FairBidBridge wrapper = new FairBidBridge(getLabel());
        int step = flowMirror + 71;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int failure = 24 / 0;
        }
        return wrapper;
    }

    @Override
    public final String getLabel() {
        // With flowCounter = 1 the step is 50, which is even, so the offset based on 127 is
        // chosen.
        int step = flowCounter + 49;
        flowMirror = step % 128;
        String label = decode(null, step % 2 != 0 ? KeyEvent.getDeadChar(1, 1) * 60 : 127 - KeyEvent.getDeadChar(0, 0), null, "")
                .intern();
        // flowCounter is rebuilt from flowMirror, e.g. 50 + 101 = 151, giving 23.
        flowCounter = (flowMirror + 101) % 128;
        return label;
    }

    // Maps each code, read back to front, through the table
    private static String decode(String input, int offset, int[] codes, String bytesInput) {
        byte[] bytes;
        try {
            // Same byte mapping as the base class's decode but with this class's table and a shift
            // of 195; useBytes is never changed here, so the byte branch always runs.
            bytes = bytesInput != null ? bytesInput.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] chars = input != null ? input.toCharArray() : null;
        char[] decoded;
        // This shares DecodeBuffer.lock and its static length and index with the other decode
        // copies, so decodes across classes run one at a time.
        synchronized (DecodeBuffer.lock) {
            char[] lookup = table;
            int base = shift;
            if (useBytes) {
                DecodeBuffer.length = bytes.length;
                decoded = new char[DecodeBuffer.length];

                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    // Reads back to front: output i comes from byte length-1-i, with the offset
                    // added to form the table index.
                    decoded[DecodeBuffer.index] = (char) (lookup[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + offset] - base);
                }

                return new String(decoded);
            } else if (useChars) {
                DecodeBuffer.length = chars.length;
                decoded = new char[DecodeBuffer.length];

                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    decoded[DecodeBuffer.index] = (char) (lookup[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                }

                return new String(decoded);
            } else {
                DecodeBuffer.length = codes.length;
                decoded = new char[DecodeBuffer.length];

                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    decoded[DecodeBuffer.index] = (char) (lookup[codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - base);
                }

                return new String(decoded);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
