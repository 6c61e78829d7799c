/*
 * Concrete parse error that packs title, line, data and a numeric info into an ErrorDetails for
 * ParseException. The shorter constructor passes a null cause. getCode builds its text with a
 * keystream decoder that runs under the LcgDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

public final class ParseFailure
    extends ParseException
{

    /**
     * XORed into every decoded character along with the keystream.
     */
    private static long longMask;
    private static int intMask;
    private static char mask = '\u54ea';

    private static final char PRIME = 32718;

    public ParseFailure(String title, String line, String data, int info, String message)
    {
        this(title, line, data, info, message, null);
    }
    public ParseFailure(String title, String line, String data, int info, String message, Throwable cause)
    {
        super(message, new ErrorDetails(title, line, data, info), cause);
    }

    @Override
    public final String getCode()
    {
        // The key-code term shifts to 0, so the salt is the constant itself, and only its low 16
        // bits survive the char cast.
        return decode((char) TextUtils.getTrimmedLength(""), "\0\0\0\0", "", "", -2028820836 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
    }

    // Generates a key stream from two four-character states and XORs it with the cipher text
    private static String decode(char seed, String state, String key, String cipher, int salt)
    {
        char[] cipherChars = cipher != null ? cipher.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        synchronized (LcgDecodeState.lock) {

            // Working copies updated each round; both need at least four characters, because slots
            // are indexed mod 4.
            char[] keyState = keyChars.clone();
            char[] lcgState = stateChars.clone();

            keyState[0] = (char) (seed ^ keyState[0]);
            lcgState[2] += (char) salt;
            int count = cipherChars.length;

            char[] decoded = new char[count];
            for (LcgDecodeState.index = 0; LcgDecodeState.index < count; LcgDecodeState.index++) {
                // Index 0 reads state slot 2 and writes slot 3; index 1 reads slot 3 and writes
                // slot 0.
                int i = (LcgDecodeState.index + 2) % 4;
                int i2 = (LcgDecodeState.index + 3) % 4;
                LcgDecodeState.temp = (char) ((keyState[LcgDecodeState.index % 4] * PRIME + lcgState[i]) % 65535);
                // The carry uses keyState[i2] before the next line overwrites it.
                lcgState[i2] = (char) ((keyState[i2] * PRIME + lcgState[i]) / 65535);
                keyState[i2] = LcgDecodeState.temp;
                decoded[LcgDecodeState.index] = (char) (keyState[i2] ^ cipherChars[LcgDecodeState.index] ^ longMask ^ intMask ^ mask);
            }
            return new String(decoded);
        }
    }

}
