/*
 * Turns one JSON object into an ad record. The constructor reads an id, a numeric type code, a
 * nested extras object, a string tag list, a label and a url, each under a key built at run time
 * by the private decode method. The getters return the stored values unchanged. Each decode call
 * locks TableDecodeState, whose static index and length serve as its loop state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdEntry
{
    /**
     * Select the decoder's input. fromBytes is checked first, and nothing in this class reassigns
     * either flag, so the byte path is the one taken.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    /**
     * Subtracted from every table entry the decoder reads.
     */
    private static int alphabetBase = 256;
    private static char[] alphabet = {};

    private String id;
    private ISAdQualityAdType type;
    private JSONObject extras;
    private List<String> tags;

    private String label;
    private String url;

    public AdEntry(JSONObject data)
    {
        // Stays UNKNOWN unless the type field below holds non-empty text.
        this.type = ISAdQualityAdType.UNKNOWN;

        // The sign of the uptime clock is 1 once it is positive, making the key offset 1 + 126 =
        // 127.
        long uptimeMillis = SystemClock.uptimeMillis();
        this.id = StringHelper.normalize(data.optString(decode(null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null, "").intern()));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        String typeCode = StringHelper.normalize(data.optString(decode(null, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 126, null, "").intern()));
        if (!TextUtils.isEmpty(typeCode)) {
            // Non-numeric text makes Integer.parseInt throw NumberFormatException, which escapes
            // the constructor.
            this.type = ISAdQualityAdType.fromInt(Integer.parseInt(typeCode));
        }
        // A positive friction makes the comparison yield 1, so the offset is 128 - 1 = 127.
        // optJSONObject gives null when the value is missing or is not an object.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        this.extras = data.optJSONObject(decode(null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null, "").intern());
        // getPackedPositionGroup(0) is 0, giving offset 127 like the other keys.
        this.tags  = JsonArrayParser.parseStringList(data, decode(null, ExpandableListView.getPackedPositionGroup(0) + 127, null, "").intern(), new ArrayList());

        // TextUtils.indexOf returns -1 when the character is not found, so the offset is 128 - 1 =
        // 127.
        this.label = StringHelper.normalize(data.optString(decode(null, 128 + TextUtils.indexOf("", '0', 0), null, "").intern()));
        // AudioTrack.getMaxVolume returns 1.0, so again the offset is 128 - 1 = 127.
        float maxVolume = AudioTrack.getMaxVolume();
        this.url   = StringHelper.normalize(data.optString(decode(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, "").intern()));
    }

    public final String getId()
    {
        return id;
    }

    public final ISAdQualityAdType getType()
    {
        return type;
    }

    public final JSONObject getExtras()
    {
        return extras;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this entry.
     */
    public final List<String> getTags()
    {
        return tags;
    }

    public final String getLabel()
    {
        return label;
    }

    public final String getUrl()
    {
        return url;
    }

    // Looks each code up in the alphabet in reverse order and subtracts the base
    private static String decode(String s, int offset, int[] codes, String encoded)
    {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = s != null ? s.toCharArray() : null;
            String result;
            // The lock is needed because index and length are shared static fields of
            // TableDecodeState.
            synchronized (TableDecodeState.lock) {
                char[] table = alphabet;
                int base = alphabetBase;
                if (fromBytes) {
                    char[] decoded = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Output position i reads input index length-1-i. For a byte 5 with offset
                        // 127, table slot 132 is read and alphabetBase is subtracted from it.
                        decoded[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - base);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (fromChars) {
                    char[] decoded = new char[TableDecodeState.length = chars.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // The char path subtracts the offset instead of adding it.
                        decoded[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - base);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    decoded[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - base);
                    TableDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked Throwables leave without a throws clause. The method
     * never returns; its RuntimeException type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
