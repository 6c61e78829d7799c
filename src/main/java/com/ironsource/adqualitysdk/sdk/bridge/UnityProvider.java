/*
 * Describes the Unity ads SDK through two AdQualityComponents. The outer class targets
 * UnityServices and wraps its label in a UnityHandler. The nested ActivityProvider targets
 * AdUnitActivity and wraps its label in a UnityHandler.ActivityHandler. Each class steps its own
 * pair of static counters modulo 128 on each call and branches on the parity of the sum. Both
 * decoders run under a lock from a shared state class, because their loop variables live in static
 * fields there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityProvider extends AdQualityComponent {

    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * decode adds charBase, indexBase and lengthBase to the arguments it receives, so callers pass
     * values offset by the negatives of these bases.
     */
    private static int charBase = 1045479807;
    private static int indexBase = -767553712;
    private static int lengthBase = 117;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    public static final class ActivityProvider extends AdQualityComponent {

        private static int primaryState = 1;
        /**
         * These four 16-bit keys feed the rounds of the nested class's decode.
         */
        private static char key1 = '\u567d';
        private static char key2 = '\u595e';
        private static char key0 = '\ua5e7';
        private static int secondaryState;
        private static char key3 = '\u3549';

        @Override
        public final String getName() {
            int zero = 2 % 2;
            int next = secondaryState + 9;
            primaryState = next % 128;
            int parity = next % 2;
            // When AdNetworks says to skip the Unity provider, no name is built and null is
            // returned.
            if (isSkipped()) {
                int after = primaryState + 19;
                secondaryState = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return null;
            }
            String s = decode("", (byte) KeyEvent.getModifierMetaStateMask() + 47).intern();
            int after = secondaryState + 117;
            primaryState = after % 128;
            if (after % 2 == 0) {
                int fault = 27 / 0;
            }
            return s;
        }

        @Override
        public final Class getTargetClass() {
            int zero = 2 % 2;
            if (isSkipped()) {
                int next = secondaryState + 97;
                int state = next % 128;
                primaryState = state;
                if (next % 2 == 0) {
                    int fault = 98 / 0;
                }
                state += 45;
                secondaryState = state % 128;
                if (state % 2 != 0) {
                    Class obj = null;
                    obj.hashCode();
                    throw null;
                }
                return null;
            }
            return AdUnitActivity.class;
        }

        @Override
        public final Descriptor createWrapper() {
            int zero = 2 % 2;
            // getLabel runs before this method's own counter step.
            UnityHandler.ActivityHandler handler = new UnityHandler.ActivityHandler(getLabel());
            int next = secondaryState + 5;
            primaryState = next % 128;
            int parity = next % 2;
            return handler;
        }

        @Override
        public final String getLabel() {
            int zero = 2 % 2;
            int next = secondaryState + 85;
            primaryState = next % 128;
            int parity = next % 2;
            // lastIndexOf on an empty string gives -1, so decode keeps at most 8 characters.
            String s = decode("", 7 - TextUtils.lastIndexOf("", '0')).intern();
            int after = secondaryState + 33;
            primaryState = after % 128;
            int parityAfter = after % 2;
            return s;
        }

        private static boolean isSkipped() {
            int zero = 2 % 2;
            // A new UnityProvider is passed so that AdNetworks decides on the Unity provider
            // itself, not on this activity component.
            boolean skipped = AdNetworks.shouldSkip(new UnityProvider());
            int next = primaryState + 29;
            secondaryState = next % 128;
            if (next % 2 != 0) {
                Class obj = null;
                obj.hashCode();
                throw null;
            }
            return skipped;
        }

        // Block decipher over pairs of characters, 16 rounds with a decreasing sum.
        private static String decode(String str, int length) {
            char[] input = str != null ? str.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                // The input length must be even, because each step reads two chars; the output is
                // the same length as the input.
                char[] output = new char[input.length];
                CipherState.index = 0;
                char[] block = new char[2];
                while (CipherState.index < input.length) {
                    block[0] = input[CipherState.index];
                    block[1] = input[CipherState.index + 1];
                    // The 16 rounds start at 58224 and subtract 40503 each time. Each round sets
                    // block[1] from block[0], then sets block[0] from the new block[1].
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = block[1];
                        char low = block[0];
                        char decoded = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                        block[1] = decoded;
                        int mix = decoded + sum ^ (decoded << 4) + key0;
                        block[0] = (char) (low - ((decoded >>> 5) + key1 ^ mix));
                        sum -= 40503;
                    }
                    output[CipherState.index] = block[0];
                    output[CipherState.index + 1] = block[1];
                    CipherState.index += 2;
                }
                // At most length chars are kept, so a smaller length drops the trailing
                // characters.
                result = new String(output, 0, Math.min(length, output.length));
            }
            return result;
        }
    }

    @Override
    public final String getName() {
        int zero = 2 % 2;
        int next = secondaryState + 113;
        primaryState = next % 128;
        int parity = next % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // For any thread time of zero or more, the comparison yields 1, so delta is 0.
        // resolveSizeAndState(0, 0, 0) is 0, so lengthOffset is -118 and decode's length becomes
        // -1, which makes it read the length from the table.
        String s = decode((short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                (ViewConfiguration.getWindowTouchSlop() >> 8) - 1045479708, View.resolveSizeAndState(0, 0, 0) - 118,
                (android.os.Process.myPid() >> 22) + 767553712, (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16))
                .intern();
        int after = primaryState + 65;
        secondaryState = after % 128;
        if (after % 2 != 0) {
            int fault = 51 / 0;
        }
        return s;
    }

    @Override
    public final Class getTargetClass() {
        int zero = 2 % 2;
        int next = primaryState + 43;
        int state = secondaryState = next % 128;
        int parity = next % 2;
        int after = state + 39;
        primaryState = after % 128;
        int parityAfter = after % 2;
        // Only the counters change here; the UnityServices class is returned in every case.
        return UnityServices.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int zero = 2 % 2;
        UnityHandler handler = new UnityHandler(getLabel());
        int next = primaryState + 107;
        secondaryState = next % 128;
        int parity = next % 2;
        return handler;
    }

    @Override
    public final String getLabel() {
        int zero = 2 % 2;
        int next = primaryState + 85;
        secondaryState = next % 128;
        int parity = next % 2;
        short scrollBarSize = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) - 1045479690;
        int gidForName = -119 - android.os.Process.getGidForName("");
        // complexToFraction(0, 0, 0) is 0, so the comparison gives 0, and indexOffset plus
        // indexBase comes to 34. MeasureSpec.getSize(0) is 0, so the XOR key is 0.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String intern = decode(scrollBarSize, combineMeasuredStates, gidForName,
                (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 767553746,
                (byte) View.MeasureSpec.getSize(0)).intern();
        int after = secondaryState + 71;
        primaryState = after % 128;
        int parityAfter = after % 2;
        return intern;
    }

    // Walks the byte (or short) table backwards, accumulating XOR-ed deltas onto the previous character.
    private static String decode(short delta, int charOffset, int lengthOffset, int indexOffset, byte xorKey) {
        String result;
        synchronized (BuilderCipherState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int base = lengthBase;
            int length = lengthOffset + base;
            int adjust = 0;
            // A length of exactly -1 means the real length is read from the table at indexBase +
            // indexOffset, plus lengthBase. adjust then moves the start position one place
            // further.
            if (length == -1) {
                adjust = 1;
            }
            if (adjust != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // If that entry lies outside the byte table, the length becomes 0 and the
                    // result is empty. The sum is narrowed to a byte, so it falls in the range
                    // -128 to 127. shortTable is used only when byteTable is null.
                    length = bytes.length > indexBase + indexOffset ? (byte) (bytes[indexBase + indexOffset] + base) : 0;
                } else {
                    length = (short) (shortTable[indexBase + indexOffset] + base);
                }
            }
            if (length > 0) {
                // Reads run backwards from position. With indexOffset + indexBase = 10, length 4
                // and adjust 0, position starts at 12 and reads 12, 11 and 10 for the three chars
                // after the first.
                BuilderCipherState.position = indexOffset + length - 2 + indexBase + adjust;
                BuilderCipherState.key = xorKey;
                // The first char comes from charOffset plus charBase alone, not from the table.
                BuilderCipherState.current = (char) (charOffset + charBase);
                stringBuilder.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                BuilderCipherState.index = 1;
                while (BuilderCipherState.index < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[BuilderCipherState.position--];
                        // Each later char is the previous char plus (table value + delta, narrowed
                        // to a byte) XOR key. For example, previous 100, value 5, delta 0 and key
                        // 0 give 105.
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (value + delta) ^ BuilderCipherState.key));
                    } else {
                        short value = shortTable[BuilderCipherState.position--];
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (value + delta) ^ BuilderCipherState.key));
                    }
                    stringBuilder.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.index++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }
}
