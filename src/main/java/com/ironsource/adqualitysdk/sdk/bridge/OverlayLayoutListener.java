/*
 * Layout-change listener that reruns the manager's overlay or callback attachment for one fixed
 * view group each time a view it is registered on lays out again, unless the SDK state reports
 * stopped. Any Throwable from attachOverlay is caught and reported to ErrorLogger. The tag and
 * message for that report are built by decodeChained, which rebuilds a string from the static
 * tables below while holding a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

final class OverlayLayoutListener implements View.OnLayoutChangeListener {

    private TouchOverlayManager manager;
    private ViewGroup group;

    /**
     * Tables and bases read only by decodeChained; shortData is consulted only when data is null.
     */
    private static short[] shortData;
    private static int indexBase = -2145485007;
    private static int lengthBase = 24;
    private static int charBase = -1418765886;
    private static byte[] data = {};

    OverlayLayoutListener(TouchOverlayManager manager, ViewGroup group) {
        this.manager = manager;
        this.group = group;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Once stopped, layout passes do nothing rather than re-adding tracking.
        if (SdkState.get().isStopped()) {
            return;
        }

        try {
            // attachOverlay hands this same listener on, so attachListeners can register it on the
            // group again and later layout passes come back here.
            manager.attachOverlay(this.group, this);
        } catch (Throwable e) {
            // The failure is reported, not rethrown, so it does not escape into the layout pass.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeChained((short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52),
                    1418765957 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1,
                    Color.alpha(0) + 2145485007,
                    (byte) (-26 - TextUtils.lastIndexOf("", '0', 0))).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String message = decodeChained((short) (-8 - MotionEvent.axisFromString("")),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1418765955,
                    -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2145485032,
                    (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20)).intern();
            ErrorLogger.report(tag, message, e, false);
        }
    }

    private static String decodeChained(short delta, int first, int length, int offset, byte key) {
        String result;
        // The decoder's cursor and running character live in static ChainDecodeState fields, so
        // the whole decode holds its lock to keep concurrent callers from sharing them.
        synchronized (ChainDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            // A computed count of -1 means the real length is read from the table at indexBase +
            // offset, and fromTable then shifts the start position by one.
            int count = length + base;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = data;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + offset] + base);
                } else {
                    count = (short) (shortData[indexBase + offset] + base);
                }
            }
            if (count > 0) {
                // Entries are read backward from this position. Each output char is the previous
                // char plus the entry offset by delta and XORed with key, so every char depends on
                // all before it, e.g. previous 65 and a term of 2 give 67.
                ChainDecodeState.position = offset + count - 2 + indexBase + fromTable;
                ChainDecodeState.key = key;
                ChainDecodeState.current = (char) (first + charBase);
                builder.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.index = 1;
                // Stops after count chars or when the position reaches the end of data; a count of
                // zero or less skips all this and yields an empty string.
                while (ChainDecodeState.index < count && ChainDecodeState.position < data.length) {
                    byte[] bytes = data;
                    if (bytes != null) {
                        byte value = bytes[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (value + delta) ^ ChainDecodeState.key));
                    } else {
                        short value = shortData[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (value + delta) ^ ChainDecodeState.key));
                    }
                    builder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
