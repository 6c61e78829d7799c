/*
 * Queues campaign storage work (fetching a page, counting, removing or storing one campaign) onto
 * the shared ThreadHub instance, so the caller's thread never waits on the client. Stored entries
 * are keyed by baseUrl directly followed by a campaign's body, built through prependBase, so
 * remove finds what submit stored. submit stores only while the client's count stays within
 * maxCount, logs through ErrorLogger, then hands its optional completion task to TaskRunner. Key
 * suffixes and log text come from two static character decoders, each of which guards its own
 * static index state with its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignLoader {

    private final String baseUrl;
    private final String key;
    /**
     * Backs every storage call here and the page fetch in ParseTask; the posting itself always
     * goes through ThreadHub.getInstance(), not this field.
     */
    final ThreadHub client;
    /**
     * Fixed at 10000 by the constructor; because submit compares with <=, a count of exactly 10000
     * still lets one more campaign be stored.
     */
    private final int maxCount;

    public CampaignLoader(String key, String baseUrl,
                          ThreadHub client) {
        this.baseUrl = baseUrl;
        maxCount = 10000;
        this.key = key;
        this.client = client;
    }

    public static Response wrap(JSONObject json) {
        return new Response(json);
    }

    /**
     * ParseTask does the fetch and parse on the hub; the callback receives the list through a task
     * that ParseTask hands to TaskRunner.
     */
    public final void fetchPages(final int page, final ListCallback callback) {
        ThreadHub.getInstance().post(new ParseTask(this, page,
                callback));
    }

    public final void countItems(final CountCallback callback) {
        ThreadHub.getInstance().post(new CountLoadTask(this,
                callback));
    }

    /**
     * Builds the key exactly as submit does, so the same Response removes the entry it created.
     */
    public final void remove(final Response campaign) {
        ThreadHub.getInstance().post(new Task() {

            @Override
            public final void run() {
                client.remove(buildPayload(campaign));
            }

        });
    }

    public final void submit(final Response campaign, final Task onDone) {
        ThreadHub.getInstance().post(new Task() {

            @Override
            public final void run() {
                // The limit is checked against a count the client takes under a base-prefixed key,
                // before any payload is built.
                int currentCount = client.count(prependBase(decodeShifted(1 - Drawable.resolveOpacity(0, 0), true,
                        View.MeasureSpec.getMode(0) + 136, "",
                        1 - (ViewConfiguration.getTapTimeout() >> 16)).intern()));
                // Over the limit nothing is stored or logged, but onDone below still runs.
                if (currentCount <= maxCount) {
                    String payload = buildPayload(campaign);
                    // StringBuilder turns a null body into "null", so this key is empty only when
                    // baseUrl and body are both empty strings; this return skips onDone.
                    if (TextUtils.isEmpty(payload)) {
                        String logTag = getLogTag();
                        String label = decodeShifted(12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false,
                                Color.red(0) + 193, "", View.resolveSize(0, 0) + 10).intern();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ErrorLogger.log(logTag, label,
                                decodeShifted((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 46, false,
                                        KeyEvent.normalizeMetaState(0) + 183, "",
                                        5 - KeyEvent.getDeadChar(0, 0)).intern(), true);
                        return;
                    }
                    String rawJson;
                    try {
                        // A serialization failure also returns without logging and without running
                        // onDone.
                        rawJson = campaign.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    String logTag = getLogTag();
                    String label = decodeShifted((ViewConfiguration.getTouchSlop() >> 8) + 12, false,
                            Gravity.getAbsoluteGravity(0, 0) + 193, "", 10 - Color.red(0)).intern();
                    int messageLength = 15 - View.MeasureSpec.getMode(0);
                    int messageShift = TextUtils.lastIndexOf("", '0', 0) + 188;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The raw JSON is logged before it is stored, so the log shows what was
                    // written even if store then fails.
                    ErrorLogger.logDetailed(logTag, label,
                            decodeShifted(messageLength, true, messageShift, "",
                                    scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern(), rawJson, true);
                    // The body-derived key maps to the full JSON, which ParseTask later reads back
                    // as a page value.
                    client.store(payload, rawJson);
                }

                // onDone may be null; when present it runs through TaskRunner after a store or a
                // skipped store, never after the early returns above.
                if (onDone != null) {
                    TaskRunner.execute(onDone);
                }

            }

        });
    }

    private String buildPayload(Response campaign) {
        return prependBase(campaign.getBody());
    }

    /**
     * Plain concatenation with no separator: baseUrl "a/" and suffix "b" give "a/b", and a null
     * baseUrl becomes "null".
     */
    final String prependBase(String suffix) {
        return new StringBuilder().append(baseUrl).append(suffix).toString();
    }

    /**
     * The instance key sits between two fixed decoded fragments, so tags differ only by key.
     */
    final String getLogTag() {
        return new StringBuilder()
                .append(decodeChars((char) ((android.os.Process.myPid() >> 22) + 38698),
                        -1 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 14).intern())
                .append(key)
                .append(decodeChars((char) (TextUtils.indexOf("", '0', 0, 0) + 13969),
                        14 - ExpandableListView.getPackedPositionType(0L),
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .toString();
    }

    private static char keyChars[] = {};
    /**
     * Mixed into each decoded character as index * xorKey, so the same table character decodes
     * differently at each position.
     */
    private static long xorKey = -6479886665617650607L;

    // Decodes an obfuscated string constant from the key table.
    private static String decodeChars(char seed, int offset, int length) {
        // CharDecodeState.index is static, so without this lock two callers would advance one
        // shared counter.
        synchronized (CharDecodeState.lock) {
            char[] result = new char[length];

            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                // Reads the table at offset + index and keeps only the low 16 bits of the XOR
                // result.
                result[CharDecodeState.index] = (char) (keyChars[CharDecodeState.index + offset] ^ (CharDecodeState.index * xorKey) ^ seed);
                CharDecodeState.index++;
            }
            return new String(result);
        }
    }

    /**
     * Subtracted after the shift is added, so the net change per character is shift - 94; a shift
     * of 136 adds 42.
     */
    private static int shiftBase = 94;

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters.
    private static String decodeShifted(int length, boolean reverse, int shift, String encoded, int rotation) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Same reason as in decodeChars: the index, current and rotation fields are static and
        // shared.
        synchronized (ShiftDecodeState.lock) {
            char[] result = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = chars[ShiftDecodeState.index];
                result[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shift);
                result[ShiftDecodeState.index] -= shiftBase;
                ShiftDecodeState.index++;
            }
            // Rotates left by rotation places, for example "abcde" with rotation 2 becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(copy, ShiftDecodeState.rotation, result, 0, length - ShiftDecodeState.rotation);
            }
            // Reversing happens after rotating, so swapping these two steps would give a different
            // string.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = result[length - ShiftDecodeState.index - 1];
                    ShiftDecodeState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Receives the number of stored campaigns from the task that countItems posts.
     */
    public static interface CountCallback {

        void onResult(int count);
    }

    /**
     * Receives one page of parsed campaigns, possibly empty, from ParseTask.
     */
    public static interface ListCallback {

        void onLoaded(List<Response> responses);
    }

}
