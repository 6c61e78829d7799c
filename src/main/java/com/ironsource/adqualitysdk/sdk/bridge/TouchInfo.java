package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One touch on the app's screen: its position in screen pixels, and when it was, by the wall clock and as time
 * since boot (milliseconds). Before the first touch all four are -1.
 */
public final class TouchInfo {
    private final int x;
    private final int y;
    private final long wallTime;
    private final long monotonicTime;

    TouchInfo(final int x, final int y, final long wallTime, final long monotonicTime) {
        this.x = x;
        this.y = y;
        this.wallTime = wallTime;
        this.monotonicTime = monotonicTime;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final long getWallTime() {
        return wallTime;
    }

    public final long getMonotonicTime() {
        return monotonicTime;
    }
}
