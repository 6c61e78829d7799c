/*
 * Base for parse errors that keep a message, an ErrorInfo and an optional cause; each subclass
 * supplies the code through getCode. toString builds a report of the code, a decoded separator,
 * the message, a newline and the info. When a cause exists, it adds a second decoded separator and
 * the cause's stack trace. report passes the message and this exception to Logger.logEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

public abstract class ParseException
    extends RuntimeException
{

    private static int charOffset = 5;

    /**
     * Held here rather than passed to super, so RuntimeException's getMessage and getCause stay
     * null; toString and report read these fields.
     */
    private final String message;
    private final ErrorInfo info;
    private final Throwable cause;

    public ParseException(String message, ErrorInfo info, Throwable cause)
    {
        this.message = message;
        this.info = info;
        this.cause = cause;
    }

    public abstract String getCode();

    public String toString()
    {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives length 3 - 1 = 2, the indexOf term is 0 so add is 50, and the
        // repeat-delay term shifts to 0, giving shift 2.
        StringBuilder sb = new StringBuilder()
            .append(getCode()).append(decode(3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), false, TextUtils.indexOf("", "", 0) + 50, "", 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())
            .append(this.message).append('\n')
            .append(this.info);

        if (cause != null) {
            // Thread priority lies in -20..19, so (p + 20) >> 6 is 0 and the length is 12. The
            // touch-slop and fade-duration terms shift to 0, giving add 84 and shift 11.
            sb.append(decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, true, 84 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())
              .append(Log.getStackTraceString(this.cause));
        }
        return sb.toString();
    }

    public final void report(String str)
    {
        Logger.logEvent(str, this.message, this);
    }

    // Shifts each character, rotates the result left and optionally reverses it
    private static String decode(int length, boolean reverse, int add, String s, int shift){
        char[] chars = s != null ? s.toCharArray() : null;
        // Locked because the loop index, temp and shift are shared static fields of DecodeStateB.
        synchronized (DecodeStateB.lock){

            char [] DESTB = new char[length];
            for (DecodeStateB.index = 0; DecodeStateB.index < length; DecodeStateB.index++) {
                DecodeStateB.temp = chars[DecodeStateB.index];
                // The net change per character is add minus charOffset; for example, add 50 moves
                // each character up by 45.
                DESTB[DecodeStateB.index] = (char) (DecodeStateB.temp + add);
                DESTB[DecodeStateB.index] -= charOffset;
            }
            // Rotates left by shift: length 4 with shift 1 turns abcd into bcda. shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {
                DecodeStateB.shift = shift;
                char [] tempA = new char[length];
                System.arraycopy(DESTB, 0, tempA, 0, length);
                System.arraycopy(tempA, 0, DESTB, length - DecodeStateB.shift, DecodeStateB.shift);
                System.arraycopy(tempA, DecodeStateB.shift, DESTB, 0, length - DecodeStateB.shift);
            }
            if (reverse) {
                char[] tempA = new char[length];
                for (DecodeStateB.index = 0; DecodeStateB.index < length; DecodeStateB.index++) {
                    tempA[DecodeStateB.index] = DESTB[length - DecodeStateB.index - 1];
                }
                DESTB = tempA;
            }
            return new String(DESTB);
        }
    }
}
