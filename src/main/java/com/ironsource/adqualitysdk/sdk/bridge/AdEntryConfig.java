/*
 * Builds one named entry from a JSON object: a title, an enabled flag, label strings, AdEntry
 * items, a FlagConfig per key and an ArgFunction per key. Every JSON key it reads comes from
 * decode, an XOR pass over the characters that XorDecodeState.prepare returns. Missing arrays or
 * objects end up as empty collections, so the getters never return null for them. toString sorts
 * the ArgFunctions with ArgComparator and joins their text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdEntryConfig
{

    private static long cipherKey = -6175105868994326081L;

    private String name;
    private String title;
    private boolean enabled;
    private List<AdEntry> items;

    private List<String> labels;

    private Map<String, FlagConfig> flags;
    private Map<String, ArgFunction> events;

    public AdEntryConfig(String str, String lang, JSONObject jsonObject)
    {
        // The name comes from the lang argument, not from the JSON; it is set first because the
        // events factory below reads it through getName.
        this.name = StringHelper.normalize(lang);
        this.title = StringHelper.normalize(jsonObject.optString(decode("", (int)PointF.length(0, 0) + 1).intern()));
        this.enabled = jsonObject.optBoolean(decode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern());

        this.labels  = ensureList(JsonArrayParser.parseArray(jsonObject.optJSONArray(decode("", 1 - (android.os.Process.myTid() >> 22)).intern()),new StringItemParser()));
        this.items   = ensureList(JsonArrayParser.parseArray(jsonObject.optJSONArray(decode("", 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern()),new AdEntryParser()));
        this.flags   = ensureMap(JsonArrayParser.parseObject(jsonObject.optJSONObject(decode("", Color.rgb(0, 0, 0) + 16777217).intern()), new JsonValueFactory()
            {
                @Override
                public Object create(JSONObject data, String key)
                {
                    return new FlagConfig(data.optJSONObject(key));
                }
            }));
        // A one-slot array lets the anonymous factory carry the previously made ArgFunction from
        // one key to the next, since captured locals must be effectively final.
        final ArgFunction[] prevHolder = {null};
        final AdEntryConfig self = this;
        this.events  = ensureMap(JsonArrayParser.parseObject(jsonObject.optJSONObject(decode("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()),  new JsonValueFactory()
            {
                @Override
                public Object create(JSONObject data, String key)
                {
                    // Each function gets str, this entry's name, its key, its JSON object and the
                    // function made just before it; the first one gets null.
                    ArgFunction fn = new ArgFunction(str, self.getName(), key, data.optJSONObject(key), prevHolder[0]);
                    prevHolder[0] = fn;
                    return fn;
                }
            }));
    }

    // Ensure non-null list
    private static <T> List<T> ensureList(List<T> list) {
        return (list != null) ? list : new ArrayList<T>();
    }
    private static <K, V> Map<K, V> ensureMap(Map<K, V> map) {
            return (map != null) ? map : new HashMap<K, V>();
    }

    public final String getName()
    {
        return name;
    }

    public final String getTitle()
    {
        return title;
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final List<String> getLabels() {
        return labels;
    }

    public final Map<String, ArgFunction> getEvents()
    {
        return events;
    }

    public final List<AdEntry> getItems()
    {
        return items;
    }

    public final Map<String, FlagConfig> getFlags()
    {
        return flags;
    }

    @Override
    public final String toString()
    {
        // Sorting a copy leaves the order of the events map itself untouched.
        List<ArgFunction> fns = new ArrayList(this.events.values());
        Collections.sort(fns, new ArgComparator());
        StringBuilder sb = new StringBuilder();
        for (Iterator it = fns.iterator(); it.hasNext();) {
            float length = PointF.length(0.0F, 0.0F);
            // Each function's text is followed by a decoded separator, the last one included.
            sb.append(((ArgFunction)it.next()).toString()).append(decode("", 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
        }
        return sb.toString();
    }

    // The first four characters of the expanded buffer are the XOR key; the rest is the payload
    private static String decode(String s, int i)
    {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // XorDecodeState's index and offset are shared static fields, so the whole pass runs under
        // its lock.
        synchronized (XorDecodeState.lock) {
            char[] decoded = XorDecodeState.prepare(cipherKey, chars, i);
            XorDecodeState.index = 4;
            while (XorDecodeState.index < decoded.length) {
                XorDecodeState.offset = XorDecodeState.index - 4;
                // Each character from the fifth on is XORed with one of the four key characters,
                // chosen by index modulo 4, and with its offset from the payload start times
                // cipherKey, cut down to a char.
                decoded[XorDecodeState.index] = (char) (decoded[XorDecodeState.index] ^ decoded[XorDecodeState.index % 4] ^ XorDecodeState.offset * cipherKey);
                XorDecodeState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
