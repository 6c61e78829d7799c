package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.io.UnsupportedEncodingException;

public abstract class PangleProvider extends AdQualityComponent {

    // Counters that drive the opaque control-flow branches
    private static int flowCounter = 1;
    private static char key2 = '\u04c6';
    private static char key3 = '\u1110';
    private static char key1 = '\ud224';
    private static char key0 = '\u31e9';
    private static int flowMirror;

    @Override
    public final Descriptor createWrapper() {
        PangleDescriptor wrapper = new PangleDescriptor(getLabel());
        int step = flowCounter + 79;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int step = flowMirror + 37;
        flowCounter = step % 128;
        return decodeChars("",
                step % 2 == 0 ? 124 >>> TextUtils.lastIndexOf("", '/', 0) : TextUtils.lastIndexOf("", '0', 0) + 10)
                .intern();
    }

    // Decrypts two-char blocks with 16 TEA-style rounds and keeps the first offset chars
    private static String decodeChars(String input, int offset) {
        char[] chars = input != null ? input.toCharArray() : null;
        String result;
        synchronized (TeaDecodeState.lock) {
            char[] decoded = new char[chars.length];
            TeaDecodeState.index = 0;
            char[] block = new char[2];

            while (TeaDecodeState.index < chars.length) {
                block[0] = chars[TeaDecodeState.index];
                block[1] = chars[TeaDecodeState.index + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    char left = block[0];
                    char right = (char) (block[1] - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = right;
                    block[0] = (char) (left - ((right >>> 5) + key3 ^ (right + sum ^ (right << 4) + key2)));
                    sum -= 40503;
                }

                decoded[TeaDecodeState.index] = block[0];
                decoded[TeaDecodeState.index + 1] = block[1];
                TeaDecodeState.index += 2;
            }

            result = new String(decoded, 0, Math.min(offset, decoded.length));
        }

        return result;
    }

    public static final class PagSdkProvider extends PangleProvider {

        // Counters that drive the opaque control-flow branches
        private static int flowCounter = 1;
        private static char gridSize = '\u0005';
        private static int flowMirror;
        private static char[] table = {};

        @Override
        public final String getName() {
            int step = flowCounter + 25;
            flowMirror = step % 128;
            String name = decodePairs(-16777173 - Color.rgb(0, 0, 0), "", (byte) (69 - ExpandableListView.getPackedPositionGroup(0L)))
                    .intern();
            int nextStep = flowCounter + 103;
            flowMirror = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return name;
        }

        @Override
        public final Class getTargetClass() {
            int current = flowCounter;
            flowMirror = (current + 53) % 128;
            Class<PAGSdk> targetClass = PAGSdk.class;
            flowMirror = (current + 117) % 128;
            return targetClass;
        }

        // Decodes character pairs through a square lookup grid
        private static String decodePairs(int totalLength, String encodedString, byte shift) {
            char[] chars = encodedString != null ? encodedString.toCharArray() : null;
            String result;
            synchronized (PairDecoderState.lock) {
                char[] grid = table;
                char size = gridSize;
                char[] decoded = new char[totalLength];
                if (totalLength % 2 != 0) {
                    --totalLength;
                    decoded[totalLength] = chars.length > totalLength ? (char) (chars[totalLength] - shift) : 0;
                }

                if (totalLength > 1) {
                    PairDecoderState.index = 0;

                    while (PairDecoderState.index < Math.min(totalLength, chars.length)) {
                        PairDecoderState.first = chars[PairDecoderState.index];
                        PairDecoderState.second = chars[PairDecoderState.index + 1];
                        if (PairDecoderState.first == PairDecoderState.second) {
                            decoded[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                            decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                        } else {
                            PairDecoderState.firstRow = PairDecoderState.first / size;
                            PairDecoderState.firstColumn = PairDecoderState.first % size;
                            PairDecoderState.secondRow = PairDecoderState.second / size;
                            PairDecoderState.secondColumn = PairDecoderState.second % size;
                            int firstIndex;
                            int secondIndex;
                            if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                                PairDecoderState.firstRow = (PairDecoderState.firstRow + size - 1) % size;
                                PairDecoderState.secondRow = (PairDecoderState.secondRow + size - 1) % size;
                                firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                                secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                                decoded[PairDecoderState.index] = grid[firstIndex];
                                decoded[PairDecoderState.index + 1] = grid[secondIndex];
                            } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                                PairDecoderState.firstColumn = (PairDecoderState.firstColumn + size - 1) % size;
                                PairDecoderState.secondColumn = (PairDecoderState.secondColumn + size - 1) % size;
                                firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                                secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                                decoded[PairDecoderState.index] = grid[firstIndex];
                                decoded[PairDecoderState.index + 1] = grid[secondIndex];
                            } else {
                                firstIndex = PairDecoderState.firstRow * size + PairDecoderState.secondColumn;
                                secondIndex = PairDecoderState.secondRow * size + PairDecoderState.firstColumn;
                                decoded[PairDecoderState.index] = grid[firstIndex];
                                decoded[PairDecoderState.index + 1] = grid[secondIndex];
                            }
                        }

                        PairDecoderState.index += 2;
                    }
                }

                result = new String(decoded);
            }

            return result;
        }
    }

    public static final class TtAdSdkProvider extends PangleProvider {

        // Counters that drive the opaque control-flow branches
        private static int flowCounter = 1;
        private static boolean useChars = true;
        private static int shift = 79;
        private static int flowMirror;
        private static boolean useBytes = true;
        private static char[] table = {};

        @Override
        public final String getName() {
            int step = flowMirror + 25;
            flowCounter = step % 128;
            String name = decode(null,
                    step % 2 == 0 ? ViewConfiguration.getTouchSlop() * 8 : 127 - (ViewConfiguration.getTouchSlop() >> 8),
                    null, "").intern();
            flowCounter = (flowMirror + 1) % 128;
            return name;
        }

        @Override
        public final Class getTargetClass() {
            int current = flowCounter;
            flowMirror = (current + 45) % 128;
            Class<TTAdSdk> targetClass = TTAdSdk.class;
            flowMirror = (current + 87) % 128;
            return targetClass;
        }

        // Maps each code, read back to front, through the table
        private static String decode(String input, int offset, int[] codes, String bytesInput) {
            byte[] bytes;
            try {
                bytes = bytesInput != null ? bytesInput.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] chars = input != null ? input.toCharArray() : null;
            char[] decoded;
            synchronized (DecodeBuffer.lock) {
                char[] lookup = table;
                int base = shift;
                if (useBytes) {
                    DecodeBuffer.length = bytes.length;
                    decoded = new char[DecodeBuffer.length];

                    for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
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
}
