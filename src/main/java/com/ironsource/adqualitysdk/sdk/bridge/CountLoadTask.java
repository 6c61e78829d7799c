/*
 * Counts the items at a URL for a CampaignLoader: run decodes a path suffix, lets the loader
 * prepend its base, asks the loader's client for the count on the current thread and queues a
 * LoadResultTask carrying this task and the count on TaskRunner. The suffix comes from decode,
 * which walks a key table backwards while holding BuilderCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

final class CountLoadTask extends Task {

    /**
     * Kept for the result step; run itself never calls it.
     */
    final CampaignLoader.CountCallback callback;
    private CampaignLoader loader;

    CountLoadTask(CampaignLoader loader, CampaignLoader.CountCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

@Override
public final void run() {
    String suffix = decode((short) (TextUtils.indexOf("", '0') - 14),
            267272585 - (ViewConfiguration.getFadingEdgeLength() >> 16),
            -44 - TextUtils.indexOf("", '0', 0),
            -1543274682 - AndroidCharacter.getMirror('0'),
            (byte) Gravity.getAbsoluteGravity(0, 0));
    final String url = loader.prependBase(suffix.intern());
    // An exception from count leaves no LoadResultTask queued.
    final int count = loader.client.count(url);
TaskRunner.execute(new LoadResultTask(this, count));
}

    private static byte[] byteKeys = {-41};
    private static short[] shortKeys;
    private static int seed = -267272543;
    private static int offset = 1543274730;
    private static int step = 42;

    // Decodes an obfuscated string constant from the delta table.
    private static String decode(short delta, int first, int lengthOffset, int start, byte mask) {
        // Builds the string one char at a time: the first char is first + seed, and each next char
        // is the previous one plus ((table entry + delta) ^ mask), reading the table downwards.
        // The length is lengthOffset + step unless that sum is -1, in which case it is the table
        // entry at offset + start plus step; a length of 0 or less gives an empty string.
        synchronized (BuilderCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            int len = lengthOffset + step;
            // For example lengthOffset -43 gives -43 + 42 = -1, so the length is read from the
            // table, while lengthOffset 0 would give 42 chars.
            int lengthFromTable = len == -1 ? 1 : 0;
            if (lengthFromTable != 0) {
                if (byteKeys != null) {
                    len = (byte) (byteKeys[offset + start] + step);
                } else {
                    len = (short) (shortKeys[offset + start] + step);
                }
            }
            if (0 < len) {
                // Starts at the last entry this string uses; when the length came from the table,
                // its slot is skipped, so with offset + start at 0 and length 3 the reads are
                // entries 2 then 1.
                BuilderCipherState.index = start + len - 2 + offset + lengthFromTable;
                BuilderCipherState.key = mask;
                // The first char takes no table entry.
                BuilderCipherState.current = (char) (first + seed);
                sb.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                for (BuilderCipherState.counter = 1; BuilderCipherState.counter < len; ) {
                    if (byteKeys != null) {
                        // The sum is cut to a signed byte before the XOR, so entry 120 with delta
                        // 10 becomes -126.
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + (((byte) (byteKeys[(BuilderCipherState.index)--] + delta)) ^ BuilderCipherState.key));
                    } else {
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + (((short) (shortKeys[(BuilderCipherState.index)--] + delta)) ^ BuilderCipherState.key));
                    }
                    sb.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.counter++;
                }
            }
            return sb.toString();
        }
    }
}
