/*
 * Computes a keyed MAC over a device identifier and returns it through BytesEncoder, or null if
 * anything fails. The algorithm name comes from a char array; the key, charset and strip patterns
 * come from decode, which rebuilds strings out of encodedChars. decode holds DecodeState.lock
 * while it uses the shared DecodeState.index counter, and rethrow lets its checked failures escape
 * unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacSigner {

    public static String sign(String androidId) {
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key spec takes its algorithm from the Mac itself, so the key type matches the
            // instance it initialises.
            mac.init(new SecretKeySpec(decode("", new int[]{}, true).intern()
                    .getBytes(decode("", new int[]{}, true).intern()), mac.getAlgorithm()));
            // Two regex patterns are removed from the identifier before it is encoded and hashed
            // in one doFinal call; a null identifier throws here and ends in the catch below.
            byte[] result = mac.doFinal(androidId.replaceAll(decode("", new int[]{}, true).intern(), "")
                    .replaceAll(decode("", new int[]{}, true).intern(), "")
                    .getBytes(decode("", new int[]{}, true).intern()));
            return BytesEncoder.encode(result);
        } catch (Exception e) {
            // Any exception, including one from decode, is logged with its localized message and
            // falls through to return null.
            DebugLogger.log(decode("", new int[]{}, false).intern(), new StringBuilder()
                    .append(decode("", new int[]{}, false).intern())
                    .append(e.getLocalizedMessage()).toString());
        }

        return null;
    }

    private static char[] encodedChars = {};

    /**
     * Copies length chars from encodedChars at offset, then unfolds them by bits, rotates them
     * left, optionally reverses them and subtracts delta, in that order. For example, with length
     * 5 and rotation 2, abcde becomes cdeab, and reversal then gives baedc.
     */
    private static String decode(String bitString, int[] params, boolean reverse) {
        try {
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (bits != null) {
                    char[] unfolded = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            // Each output char depends on the previous output: input 5 after
                            // previous 3 with bit 1 gives (5<<1)+1-3 = 8, and with bit 0 it gives
                            // 7.
                            unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unfolded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unfolded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
