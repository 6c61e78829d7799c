/*
 * Holds five string lists (tags, packages, domains, URLs, keywords), two ValueHolder slots and a
 * JSONObject of string entries, and exposes them as named commands through invoke. invoke turns
 * the command name into a number by switching on the name's hash code and then checking with
 * equals against a decoded name. It then runs one getter, adder or setter, or builds a combined
 * JSONObject with toJson. The adders go through addUnique, so the lists keep insertion order and
 * hold no empty or repeated strings. Unknown names are reported through CommandError, and
 * exceptions are logged and turned into a null result. The two static decoders share lock objects
 * because they keep their loop state in static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command handler that keeps several string lists, two value holders and a JSON object,
 * and serializes them to JSON.
 */
public class MessageBundle extends BaseCommand implements CommandHandler {
    /**
     * decodeSeedA, decodeSeedB, decodeSeedC and decodeSeedD are the four keys that decrypt mixes
     * into every round. Changing any of them changes every name that decrypt produces.
     */
    private static char decodeSeedA = '\uaea5';
    /**
     * Subtracted from every character in decodeScrambled after the caller's offset is added, so
     * each character's net shift is offset minus this value.
     */
    private static int decodeOffset = 189;
    private static char decodeSeedB = '\u8c65';
    // Counters updated by the control-flow checks in every method.
    private static int stateA = 0;
    private static int stateB = 1;
    private static char decodeSeedC = '\u165b';
    private static char decodeSeedD = '\u4d0f';
    /**
     * The list reference is final and never replaced, and getTags hands out this same instance.
     * When every write goes through addUnique, the list stays in insertion order with no empty or
     * repeated entries.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Package strings, kept under the same no-empty, no-duplicate rule as tags and serialized by
     * toJson under JsonKeys.PACKAGES.
     */
    private final List<String> packages = new ArrayList<>();
    /**
     * Domain strings, deduplicated like the other lists. hasEntries does not look at this list.
     */
    private final List<String> domains = new ArrayList<>();
    /**
     * URL strings, deduplicated like the other lists. Like domains, this list is left out of
     * hasEntries.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Keyword strings. Together with tags and packages, this is one of the three lists that
     * hasEntries checks.
     */
    private final List<String> keywords = new ArrayList<>();
    /**
     * Stays null until setPrimaryItem receives a non-null holder. toJson leaves
     * JsonKeys.PRIMARY_ITEM out while it is null.
     */
    private ValueHolder primaryItem;
    /**
     * Stays null until setSecondaryItem receives a non-null holder. toJson only writes
     * JsonKeys.SECONDARY_ITEM when it is set.
     */
    private ValueHolder secondaryItem;
    /**
     * Keyed string entries written by the string setters, such as setAlias and setCode. setData
     * replaces the whole object, and toJson adds it as one string under JsonKeys.DATA.
     */
    private JSONObject data = IronSourceNetworkBridge.jsonObjectInit();

    /**
     * Returns the live tags list rather than a copy. Anything the caller adds to it directly skips
     * the empty and duplicate checks in addUnique.
     */
    private List<String> getTags() {
        int unused = 2 % 2;
        int base = stateB;
        int step = base + 11;
        stateA = step % 128;
        int parity = step % 2;
        List<String> result = tags;
        int after = base + 23;
        stateA = after % 128;
        if (after % 2 != 0) {
            int zero = 80 / 0;
        }
        return result;
    }

    /**
     * Returns the live packages list, the result of the command that maps to 1 in invoke.
     */
    private List<String> getPackages() {
        int unused = 2 % 2;
        int step = stateB + 121;
        int current = step % 128;
        stateA = current;
        if (step % 2 != 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        List<String> result = packages;
        current += 23;
        stateB = current % 128;
        if (current % 2 == 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the live domains list itself, so changes made by the caller show up in later toJson
     * output.
     */
    private List<String> getDomains() {
        int unused = 2 % 2;
        int step = stateB + 51;
        int current = stateA = step % 128;
        int parity = step % 2;
        List<String> result = domains;
        int after = current + 3;
        stateB = after % 128;
        if (after % 2 == 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the live urls list, the same instance that toJson turns into a JSONArray.
     */
    private List<String> getUrls() {
        int unused = 2 % 2;
        int step = stateA + 51;
        int current = stateB = step % 128;
        int parity = step % 2;
        List<String> result = urls;
        int after = current + 87;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the live keywords list, which is one of the lists hasEntries checks.
     */
    private List<String> getKeywords() {
        int unused = 2 % 2;
        int base = stateA;
        int step = base + 109;
        stateB = step % 128;
        int parity = step % 2;
        List<String> result = keywords;
        int after = base + 117;
        stateB = after % 128;
        if (after % 2 == 0) {
            int zero = 83 / 0;
        }
        return result;
    }

    /**
     * Returns null when no primary holder has been set. invoke calls getValue on the result, so an
     * unset slot throws NullPointerException there; invoke's catch logs it and returns null.
     */
    private ValueHolder getPrimaryItem() {
        int unused = 2 % 2;
        int base = stateA;
        int step = base + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        ValueHolder result = primaryItem;
        base += 29;
        stateB = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the secondary holder, or null when unset. As with the primary slot, invoke
     * dereferences it directly, so an unset slot ends in invoke's catch.
     */
    private ValueHolder getSecondaryItem() {
        int unused = 2 % 2;
        int base = stateB;
        int step = base + 85;
        stateA = step % 128;
        ValueHolder result;
        if (step % 2 != 0) {
            result = secondaryItem;
            int zero = 21 / 0;
        } else {
            result = secondaryItem;
        }
        base += 37;
        stateA = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Appends one tag through addUnique, so null, empty or already present strings leave the list
     * unchanged.
     */
    private void addTag(String value) {
        int unused = 2 % 2;
        int step = stateB + 87;
        stateA = step % 128;
        int parity = step % 2;
        addUnique(value, tags);
        int after = stateB + 39;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Merges a whole list into tags one element at a time. A null source list is ignored, and each
     * element passes the same filter as addTag.
     */
    private void addAllTags(List<String> values) {
        int unused = 2 % 2;
        int step = stateA + 101;
        stateB = step % 128;
        if (step % 2 == 0) {
            addAllUnique(values, tags);
            throw null;
        }
        addAllUnique(values, tags);
        int after = stateB + 73;
        stateA = after % 128;
        int parity = after % 2;
    }

    /**
     * Single-value add to packages. Empty values and duplicates are dropped by addUnique.
     */
    private void addPackage(String value) {
        int unused = 2 % 2;
        int step = stateA + 99;
        stateB = step % 128;
        if (step % 2 == 0) {
            addUnique(value, packages);
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        addUnique(value, packages);
        int after = stateA + 21;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Bulk add to packages through addAllUnique. A null argument adds nothing.
     */
    private void addAllPackages(List<String> values) {
        int unused = 2 % 2;
        int step = stateA + 115;
        stateB = step % 128;
        int parity = step % 2;
        addAllUnique(values, packages);
        int after = stateA + 93;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Single-value add to domains under the usual no-empty, no-duplicate rule.
     */
    private void addDomain(String value) {
        int unused = 2 % 2;
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
        addUnique(value, domains);
        int after = stateA + 49;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Bulk add to domains. Elements already present or empty are skipped, and the rest are
     * appended in source order.
     */
    private void addAllDomains(List<String> values) {
        int unused = 2 % 2;
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
        addAllUnique(values, domains);
        int after = stateB + 9;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Single-value add to urls under the usual no-empty, no-duplicate rule.
     */
    private void addUrl(String value) {
        int unused = 2 % 2;
        int step = stateA + 115;
        stateB = step % 128;
        if (step % 2 == 0) {
            addUnique(value, urls);
            int zero = 51 / 0;
        } else {
            addUnique(value, urls);
        }
        int after = stateB + 65;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Bulk add to urls through addAllUnique.
     */
    private void addAllUrls(List<String> values) {
        int unused = 2 % 2;
        int step = stateA + 9;
        stateB = step % 128;
        if (step % 2 == 0) {
            addAllUnique(values, urls);
            throw null;
        }
        addAllUnique(values, urls);
        int after = stateB + 63;
        stateA = after % 128;
        int parity = after % 2;
    }

    /**
     * Single-value add to keywords under the usual no-empty, no-duplicate rule.
     */
    private void addKeyword(String value) {
        int unused = 2 % 2;
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        addUnique(value, keywords);
        int after = stateB + 73;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Bulk add to keywords. For example, adding [a, a, b] to an empty list leaves [a, b].
     */
    private void addAllKeywords(List<String> values) {
        int unused = 2 % 2;
        int step = stateB + 39;
        stateA = step % 128;
        int parity = step % 2;
        addAllUnique(values, keywords);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * A null holder is ignored, so this path can never clear the slot; the last non-null holder
     * passed in wins.
     */
    private void setPrimaryItem(ValueHolder valueHolder) {
        int unused = 2 % 2;
        int base = stateA;
        int step = base + 87;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        // This null guard is the only thing that decides whether the slot changes.
        if (valueHolder != null) {
            primaryItem = valueHolder;
        }
        base += 119;
        stateB = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same contract as setPrimaryItem: a non-null holder replaces the current one, and a null
     * holder leaves it as it was.
     */
    private void setSecondaryItem(ValueHolder valueHolder) {
        int unused = 2 % 2;
        int base = stateB;
        int step = base + 11;
        stateA = step % 128;
        int parity = step % 2;
        if (valueHolder != null) {
            base += 11;
            stateA = base % 128;
            int innerParity = base % 2;
            secondaryItem = valueHolder;
            if (innerParity != 0) {
                throw null;
            }
        }
        int after = stateA + 39;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads the string stored in data under JsonKeys.TAGS. optString returns an empty string when
     * the key is absent. There is no clash with the tags array that toJson writes under the same
     * key, because toJson nests data as a string under JsonKeys.DATA.
     */
    private String getAlias() {
        int unused = 2 % 2;
        int step = stateA + 97;
        stateB = step % 128;
        int parity = step % 2;
        JSONObject object = data;
        if (parity == 0) {
            object.optString(JsonKeys.TAGS);
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return object.optString(JsonKeys.TAGS);
    }

    /**
     * Stores the value in data under JsonKeys.TAGS. If put throws JSONException, the method
     * returns without changing anything and without reporting it.
     */
    private void setAlias(String value) {
        int unused = 2 % 2;
        int step = stateB + 17;
        stateA = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.TAGS, value);
        } catch (JSONException e) {
            return;
        }
        int after = stateA + 123;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads data's JsonKeys.KEYWORDS entry as a string. A missing key gives an empty string rather
     * than null.
     */
    private String getLabel() {
        int unused = 2 % 2;
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.KEYWORDS);
        int after = stateA + 37;
        stateB = after % 128;
        if (after % 2 == 0) {
            int zero = 57 / 0;
        }
        return result;
    }

    /**
     * Writes the value into data under JsonKeys.KEYWORDS, replacing any earlier value. A
     * JSONException ends the call quietly.
     */
    private void setLabel(String value) {
        int unused = 2 % 2;
        int step = stateB + 83;
        stateA = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                data.put(JsonKeys.KEYWORDS, value);
            } else {
                data.put(JsonKeys.KEYWORDS, value);
                throw null;
            }
        } catch (JSONException e) {
            return;
        }
        int after = stateB + 13;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads data's JsonKeys.PACKAGES entry through optString, so a missing key gives an empty
     * string.
     */
    private String getToken() {
        int unused = 2 % 2;
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.PACKAGES);
        int after = stateB + 121;
        stateA = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Writes the value into data under JsonKeys.PACKAGES. A JSONException from put returns early
     * with no report.
     */
    private void setToken(String value) {
        int unused = 2 % 2;
        int step = stateB + 47;
        stateA = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                data.put(JsonKeys.PACKAGES, value);
                return;
            }
            data.put(JsonKeys.PACKAGES, value);
        } catch (JSONException e) {
            return;
        }
        ((MessageBundle) null).superHashCode();
        throw null;
    }

    /**
     * Returns data's JsonKeys.URLS entry as a string, or an empty string when it is absent.
     */
    private String getName() {
        int unused = 2 % 2;
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        JSONObject object = data;
        if (parity == 0) {
            object.optString(JsonKeys.URLS);
            throw null;
        }
        return object.optString(JsonKeys.URLS);
    }

    /**
     * Puts the value into data under JsonKeys.URLS, replacing any earlier value. A JSONException
     * is swallowed.
     */
    private void setName(String value) {
        int unused = 2 % 2;
        int step = stateA + 31;
        stateB = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.URLS, value);
        } catch (JSONException e) {
            return;
        }
        int after = stateA + 5;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns data's JsonKeys.DOMAINS entry as a string, or an empty string when it is absent.
     */
    private String getDescription() {
        int unused = 2 % 2;
        int step = stateA + 91;
        stateB = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.DOMAINS);
        int after = stateB + 85;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Puts the value into data under JsonKeys.DOMAINS. A JSONException is swallowed.
     */
    private void setDescription(String value) {
        int unused = 2 % 2;
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.DOMAINS, value);
        } catch (JSONException e) {
            return;
        }
        int after = stateA + 87;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the live data object, so puts made by the caller appear in later getters and in
     * toJson.
     */
    private JSONObject getData() {
        int unused = 2 % 2;
        int step = stateA + 119;
        stateB = step % 128;
        int parity = step % 2;
        JSONObject object = data;
        if (parity == 0) {
            int zero = 64 / 0;
        }
        return object;
    }

    /**
     * Replaces data entirely with whatever JsonUtils.copy returns. Every entry set earlier through
     * setAlias, setLabel, setToken, setName, setDescription or setCode is discarded.
     */
    private void setData(JSONObject jsonObject) {
        int unused = 2 % 2;
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        data = JsonUtils.copy(jsonObject);
        if (parity != 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        int after = stateA + 51;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Writes the value into data under JsonKeys.CODE. Like the other string setters, it drops the
     * write on JSONException.
     */
    private void setCode(String value) {
        int unused = 2 % 2;
        int step = stateB + 91;
        stateA = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                data.put(JsonKeys.CODE, value);
                return;
            }
            data.put(JsonKeys.CODE, value);
        } catch (JSONException e) {
            return;
        }
        throw null;
    }

    /**
     * Returns data's JsonKeys.CODE entry as a string, or an empty string when it is absent.
     */
    private String getCode() {
        int unused = 2 % 2;
        int step = stateB + 75;
        stateA = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.CODE);
        int after = stateA + 97;
        stateB = after % 128;
        if (after % 2 == 0) {
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Shared filter behind every single and bulk adder. It does nothing for a null list, and
     * TextUtils.isEmpty rejects both null and empty values. The contains check is a linear scan,
     * so adding n distinct values costs O(n²) comparisons in total. Example: adding "a", "", "a",
     * "b" in turn to an empty list leaves [a, b].
     */
    private static void addUnique(String value, List<String> list) {
        int unused = 2 % 2;
        int base = stateA;
        int step = base + 125;
        stateB = step % 128;
        int parity = step % 2;
        if (list != null) {
            base += 19;
            stateB = base % 128;
            if (base % 2 == 0) {
                TextUtils.isEmpty(value);
                ((MessageBundle) null).superHashCode();
                throw null;
            }
            // Both conditions must hold. Skipping the contains check would allow duplicates, and
            // skipping isEmpty would let blank entries reach toJson's arrays.
            if (!TextUtils.isEmpty(value) && !list.contains(value)) {
                list.add(value);
            }
        }
        int after = stateB + 37;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Walks the source in order and hands each element to addUnique. Duplicates within the source
     * and against the target are therefore removed, and first occurrences keep their position. A
     * null source leaves the target unchanged.
     */
    private static void addAllUnique(List<String> source, List<String> target) {
        int unused = 2 % 2;
        int base = stateB;
        int step = base + 17;
        stateA = step % 128;
        int parity = step % 2;
        if (source != null) {
            base += 69;
            stateA = base % 128;
            Iterator<String> iterator;
            if (base % 2 != 0) {
                iterator = source.iterator();
                int zero = 17 / 0;
            } else {
                iterator = source.iterator();
            }
            while (iterator.hasNext()) {
                int loopStep = stateA + 15;
                stateB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    addUnique(iterator.next(), target);
                    int zero = 25 / 0;
                    continue;
                }
                addUnique(iterator.next(), target);
            }
            return;
        }
    }

    /**
     * Returns a boxed Boolean that is true when tags, packages or keywords is non-empty. The
     * domains, urls, holder slots and data are not considered. Example: a bundle with only a
     * domain added returns false.
     */
    private Object hasEntries() {
        int unused = 2 % 2;
        int step = stateA + 67;
        stateB = step % 128;
        if (step % 2 == 0) {
            tags.size();
            ((MessageBundle) null).superHashCode();
            throw null;
        }
        boolean result;
        // Checked in order tags, then packages, then keywords. The first non-empty list decides
        // the result as true without looking further.
        if (tags.size() <= 0) {
            int innerStep = stateA + 109;
            stateB = innerStep % 128;
            if (innerStep % 2 == 0) {
                packages.size();
                ((MessageBundle) null).superHashCode();
                throw null;
            }
            if (packages.size() <= 0 && keywords.size() <= 0) {
                int after = stateB + 27;
                stateA = after % 128;
                int parity = after % 2;
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Builds a new JSONObject on every call, so changing the result never affects the bundle. Keys
     * appear only for state that is actually present.
     */
    private JSONObject toJson() {
        int unused = 2 % 2;
        JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
        try {
            // The holder values are written first. A JSONException in this block returns the
            // object at once, without the lists or data.
            if (primaryItem != null) {
                object.put(JsonKeys.PRIMARY_ITEM, primaryItem.getValue());
            }
            if (secondaryItem != null) {
                int step = stateB + 87;
                stateA = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    object.put(JsonKeys.SECONDARY_ITEM, secondaryItem.getValue());
                } else {
                    object.put(JsonKeys.SECONDARY_ITEM, secondaryItem.getValue());
                    throw null;
                }
            }
        } catch (JSONException e) {
            return object;
        }
        try {
            // Each non-empty list becomes a new JSONArray of its current contents, and empty lists
            // are left out entirely. Example: tags [x] with everything else empty gives an object
            // whose only key is JsonKeys.TAGS, holding [x].
            if (tags.size() > 0) {
                object.put(JsonKeys.TAGS, new JSONArray(tags));
            }
            if (packages.size() > 0) {
                object.put(JsonKeys.PACKAGES, new JSONArray(packages));
            }
            if (domains.size() > 0) {
                object.put(JsonKeys.DOMAINS, new JSONArray(domains));
            }
            if (urls.size() > 0) {
                object.put(JsonKeys.URLS, new JSONArray(urls));
            }
            if (keywords.size() > 0) {
                object.put(JsonKeys.KEYWORDS, new JSONArray(keywords));
            }
            // An empty data object means no JsonKeys.DATA key, and the result is returned here.
            if (data.length() <= 0) {
                return object;
            }
        } catch (JSONException e) {
            return object;
        }
        int step = stateA + 101;
        stateB = step % 128;
        int parity = step % 2;
        try {
            // data is written as its JSON text rather than as a nested object, so readers must
            // parse the string again. toString never returns null here, so putOpt always adds the
            // key when reached.
            object.putOpt(JsonKeys.DATA, data.toString());
        } catch (JSONException e) {
        }
        return object;
    }

    /**
     * Dispatch runs in two stages. The first switch turns the name into an internal command
     * number, and the second runs that command. Getter commands return their value, and mutator
     * commands return null.
     */
    @Override
    public final Object invoke(CommandContext context, String name, List<Object> args, CommandArgs commandArgs,
            CommandCallback callback) {
        int unused = 2 % 2;
        try {
            // Maps the command name to the operation to run; -1 falls through to the error report.
            int command = -1;
            // The case labels are String.hashCode values. Each case still calls equals on the
            // decoded name, because different strings can share a hash code; a name whose hash
            // matches but whose text differs keeps command -1.
            switch (name.hashCode()) {
                case -1836320845:
                    if (name.equals(decodeScrambled((ViewConfiguration.getScrollBarSize() >> 8) + 12, true,
                            291 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "",
                            7 - View.MeasureSpec.getSize(0)).intern())) {
                        command = 7;
                    }
                    break;
                case -1833890347:
                    if (name.equals(decrypt("", Color.rgb(0, 0, 0) + 16777227).intern())) {
                        command = 9;
                    }
                    break;
                case -1803337567:
                    if (name.equals(decrypt("", 19 - Color.alpha(0)).intern())) {
                        command = 27;
                    }
                    break;
                case -1712168770:
                    if (name.equals(decrypt("", TextUtils.getTrimmedLength("") + 11).intern())) {
                        command = 14;
                    }
                    break;
                case -1409157227:
                    if (name.equals(decrypt("", (android.os.Process.myTid() >> 22) + 13).intern())) {
                        command = 0;
                    }
                    break;
                case -1362450249:
                    if (name.equals(decodeScrambled(Color.rgb(0, 0, 0) + 16777231, true,
                            291 - View.getDefaultSize(0, 0), "",
                            (byte) KeyEvent.getModifierMetaStateMask() + 9).intern())) {
                        int step = stateB + 1;
                        stateA = step % 128;
                        int parity = step % 2;
                        command = 33;
                    }
                    break;
                case -1273813711:
                    if (name.equals(decodeScrambled(17 - Drawable.resolveOpacity(0, 0), false,
                            292 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                            10 - KeyEvent.keyCodeFromString("")).intern())) {
                        command = 23;
                    }
                    break;
                case -1249364341:
                    if (name.equals(decrypt("",
                            6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        command = 31;
                    }
                    break;
                case -1245993915: {
                    int length = Color.green(0) + 17;
                    int offset = 291 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeScrambled(length, false, offset, "",
                            17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                            .intern())) {
                        command = 22;
                    }
                    break;
                }
                case -1190960472:
                    if (name.equals(decodeScrambled(View.MeasureSpec.getSize(0) + 21, false,
                            291 - ImageFormat.getBitsPerPixel(0), "",
                            AndroidCharacter.getMirror('0') - 27).intern())) {
                        command = 29;
                    }
                    break;
                case -1099149698:
                    if (name.equals(decrypt("", android.os.Process.getGidForName("") + 23).intern())) {
                        command = 6;
                    }
                    break;
                case -1091371232:
                    if (name.equals(decodeScrambled((ViewConfiguration.getPressedStateDuration() >> 16) + 13, false,
                            292 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                            TextUtils.indexOf("", "", 0) + 1).intern())) {
                        int step = stateA + 45;
                        stateB = step % 128;
                        int parity = step % 2;
                        command = parity == 0 ? 87 : 8;
                    }
                    break;
                case -1016025794: {
                    int length = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeScrambled(length, true,
                            289 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                            TextUtils.indexOf("", '0') + 6).intern())) {
                        int step = stateB + 43;
                        stateA = step % 128;
                        int parity = step % 2;
                        command = 10;
                    }
                    break;
                }
                case -924327250: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decrypt("",
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14)
                            .intern())) {
                        command = 12;
                    }
                    break;
                }
                case -905814529: {
                    int length = View.combineMeasuredStates(0, 0) + 6;
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 293;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeScrambled(length, true, offset, "",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4).intern())) {
                        command = 32;
                    }
                    break;
                }
                case -890333697: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeScrambled(
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14,
                            true, 293 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "",
                            3 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        int step = stateB + 7;
                        stateA = step % 128;
                        int parity = step % 2;
                        command = 5;
                    }
                    break;
                }
                case -887729623: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decrypt("",
                            13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        command = 1;
                    }
                    break;
                }
                case -869156349:
                    if (name.equals(decodeScrambled(5 - TextUtils.lastIndexOf("", '0', 0, 0), true,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 295, "",
                            3 - View.MeasureSpec.getMode(0)).intern())) {
                        command = 34;
                    }
                    break;
                case -747967915:
                    if (name.equals(decrypt("",
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10).intern())) {
                        command = 13;
                    }
                    break;
                case -333660891:
                    if (name.equals(decrypt("", -16777199 - Color.rgb(0, 0, 0)).intern())) {
                        command = 24;
                    }
                    break;
                case -259609707: {
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
                    int offset = 288 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeScrambled(length, false, offset, "",
                            13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                            .intern())) {
                        command = 28;
                    }
                    break;
                }
                case -140869031: {
                    int length = (android.os.Process.myTid() >> 22) + 18;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeScrambled(length, true,
                            293 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "",
                            TextUtils.indexOf("", '0', 0) + 13).intern())) {
                        command = 20;
                    }
                    break;
                }
                case 20418827:
                    if (name.equals(decrypt("", 15 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        command = 17;
                    }
                    break;
                case 108267695:
                    if (name.equals(decrypt("",
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 16).intern())) {
                        command = 25;
                    }
                    break;
                case 177098421: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decrypt("",
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11).intern())) {
                        command = 15;
                    }
                    break;
                }
                case 213978610: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decrypt("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21)
                            .intern())) {
                        command = 18;
                    }
                    break;
                }
                case 779164621: {
                    int length = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeScrambled(length, false,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 292, "",
                            14 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        command = 19;
                    }
                    break;
                }
                case 801466981: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeScrambled(14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                            Color.rgb(0, 0, 0) + 16777502, "",
                            9 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        int step = stateA + 41;
                        stateB = step % 128;
                        int parity = step % 2;
                        command = parity == 0 ? 49 : 11;
                    }
                    break;
                }
                case 1195083870: {
                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                    int offset = 289 - ImageFormat.getBitsPerPixel(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeScrambled(length, true, offset, "",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4)
                            .intern())) {
                        int step = stateA + 117;
                        stateB = step % 128;
                        int parity = step % 2;
                        command = 16;
                    }
                    break;
                }
                case 1323380041: {
                    int length = 12 - Color.red(0);
                    int offset = 292 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeScrambled(length, false, offset, "",
                            10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        command = 2;
                    }
                    break;
                }
                case 1340011123:
                    if (name.equals(decodeScrambled(11 - KeyEvent.keyCodeFromString(""), false,
                            292 - TextUtils.getTrimmedLength(""), "",
                            3 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        command = 3;
                    }
                    break;
                case 1345250484:
                    if (name.equals(decodeScrambled(21 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false,
                            TextUtils.getTrimmedLength("") + 293, "",
                            TextUtils.getCapsMode("", 0, 0) + 15).intern())) {
                        command = 30;
                    }
                    break;
                case 1939710523:
                    if (name.equals(decodeScrambled(16 - Color.red(0), true,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 291, "",
                            Color.alpha(0) + 15).intern())) {
                        int step = stateA + 59;
                        stateB = step % 128;
                        int parity = step % 2;
                        command = 26;
                    }
                    break;
                case 2108820561:
                    if (name.equals(decodeScrambled(16 - TextUtils.lastIndexOf("", '0'), true,
                            291 - View.resolveSizeAndState(0, 0, 0), "",
                            7 - TextUtils.indexOf("", "", 0)).intern())) {
                        command = 21;
                    }
                    break;
                case 2109208793:
                    if (name.equals(decodeScrambled(MotionEvent.axisFromString("") + 15, true,
                            287 - TextUtils.indexOf("", '0', 0, 0), "",
                            10 - android.os.Process.getGidForName("")).intern())) {
                        int step = stateB + 71;
                        stateA = step % 128;
                        int parity = step % 2;
                        command = parity == 0 ? 4 : 5;
                    }
                    break;
                default:
                    break;
            }
            // Each number from 0 to 34 selects one operation. Getters return live objects or
            // strings, while adders and setters return null. Any other number reaches the default
            // error report.
            switch (command) {
                case 0:
                    return getTags();
                case 1:
                    return getPackages();
                case 2:
                    return getKeywords();
                case 3:
                    return getUrls();
                case 4:
                    return getDomains();
                case 5:
                    // Calls getValue on the primary holder. If the slot was never set, this
                    // throws, and the catch below logs the failure and returns null.
                    return getPrimaryItem().getValue();
                case 6:
                    return getSecondaryItem().getValue();
                case 7:
                    // Every mutator takes its input from the first argument, fetched by
                    // getArgument with the expected type: String for single adds, List for bulk
                    // adds, Integer for the holders and JSONObject for setData.
                    addTag(getArgument(args, 0, String.class));
                    return null;
                case 8:
                    addAllTags(getArgument(args, 0, List.class));
                    return null;
                case 9:
                    addPackage(getArgument(args, 0, String.class));
                    return null;
                case 10:
                    addAllPackages(getArgument(args, 0, List.class));
                    // Unlike its neighbours, this case breaks rather than returning. It reaches
                    // the counter update after the switch and still returns null.
                    break;
                case 11:
                    addDomain(getArgument(args, 0, String.class));
                    return null;
                case 12:
                    addAllDomains(getArgument(args, 0, List.class));
                    return null;
                case 13:
                    addUrl(getArgument(args, 0, String.class));
                    return null;
                case 14:
                    addAllUrls(getArgument(args, 0, List.class));
                    return null;
                case 15:
                    addKeyword(getArgument(args, 0, String.class));
                    return null;
                case 16:
                    addAllKeywords(getArgument(args, 0, List.class));
                    return null;
                case 17:
                    // The Integer argument is unboxed and wrapped through ValueHolder.fromValue.
                    // If the argument comes back null, intValue throws and the catch returns null.
                    setPrimaryItem(ValueHolder.fromValue(getArgument(args, 0, Integer.class).intValue()));
                    return null;
                case 18:
                    setSecondaryItem(ValueHolder.fromValue(getArgument(args, 0, Integer.class).intValue()));
                    return null;
                case 19:
                    setAlias(getArgument(args, 0, String.class));
                    return null;
                case 20:
                    return getAlias();
                case 21:
                    setToken(getArgument(args, 0, String.class));
                    return null;
                case 22:
                    return getToken();
                case 23:
                    setLabel(getArgument(args, 0, String.class));
                    return null;
                case 24:
                    return getLabel();
                case 25:
                    setName(getArgument(args, 0, String.class));
                    return null;
                case 26:
                    return getName();
                case 27:
                    setDescription(getArgument(args, 0, String.class));
                    return null;
                case 28:
                    return getDescription();
                case 29:
                    return getData();
                case 30:
                    setData(getArgument(args, 0, JSONObject.class));
                    return null;
                case 31:
                    return getCode();
                case 32:
                    setCode(getArgument(args, 0, String.class));
                    return null;
                case 33:
                    return hasEntries();
                case 34:
                    return toJson();
                // An unrecognized name is reported through a CommandError built from the context,
                // callback, a decoded message and the name, and sent under context.getTag(). No
                // exception reaches the caller, and the result is null.
                default: {
                    String message = decrypt("", 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
                    new CommandError(context, callback, message, name).report(context.getTag());
                    return null;
                }
            }
            int after = stateA + 29;
            stateB = after % 128;
            int parity = after % 2;
            return null;
        } catch (Exception e) {
            ErrorLogger.log(context.getTag(),
                    new StringBuilder()
                            .append(decrypt("", View.MeasureSpec.getMode(0) + 50).intern())
                            .append(name)
                            .append(decrypt("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern())
                            .toString(),
                    e);
            return null;
        }
    }

    // Decodes an obfuscated string literal by pairs of characters.
    private static String decrypt(String encoded, int length) {
        // Decodes the input two characters at a time, reversing 16 rounds of a keyed mix, then
        // keeps the first length characters as the result.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // CipherState.index is shared static state, so the lock stops two threads from overwriting
        // each other's position mid-decode.
        synchronized (CipherState.lock) {
            char[] output = new char[chars.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            // Each step reads index and index + 1, so the input length must be even.
            while (CipherState.index < chars.length) {
                pair[0] = chars[CipherState.index];
                pair[1] = chars[CipherState.index + 1];
                int sum = 58224;
                // The running sum starts at a fixed constant and drops by a fixed step each round.
                // Each round first recomputes the second character from the first, then recomputes
                // the first from the new second, using the four seed fields.
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char decodedHigh = (char) (high
                            - (low + sum ^ (low << 4) + decodeSeedA ^ (low >>> 5) + decodeSeedB));
                    pair[1] = decodedHigh;
                    int mixed = decodedHigh + sum ^ (decodedHigh << 4) + decodeSeedC;
                    pair[0] = (char) (low - ((decodedHigh >>> 5) + decodeSeedD ^ mixed));
                    sum -= 40503;
                }
                output[CipherState.index] = pair[0];
                output[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            // Keeps only the first length characters, so length must not exceed the input's
            // length.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it.
    private static String decodeScrambled(int length, boolean reverse, int offset, String encoded, int rotation) {
        // Decodes in three steps: shift every character, then optionally rotate, then optionally
        // reverse.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // Locked because index, current and shift live in static fields of DecodeStateB, shared by
        // all callers.
        synchronized (DecodeStateB.lock) {
            char[] output = new char[length];
            DecodeStateB.index = 0;
            // Reads exactly length characters from the input, so the input must have at least that
            // many. Each output character is the input character plus offset minus decodeOffset,
            // truncated to a char.
            while (DecodeStateB.index < length) {
                DecodeStateB.current = chars[DecodeStateB.index];
                output[DecodeStateB.index] = (char) (DecodeStateB.current + offset);
                output[DecodeStateB.index] -= decodeOffset;
                DecodeStateB.index++;
            }
            // Rotates left by rotation places: characters from position rotation onward move to
            // the front, and the first rotation characters go to the end. For example, abcde with
            // rotation 2 becomes cdeab. The rotation must not exceed length.
            if (rotation > 0) {
                DecodeStateB.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - DecodeStateB.shift, DecodeStateB.shift);
                System.arraycopy(copy, DecodeStateB.shift, output, 0, length - DecodeStateB.shift);
            }
            // Reversal runs after the rotation, and the order matters. Continuing the example,
            // cdeab becomes baedc, while reversing first and then rotating would give cbaed.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeStateB.index = 0;
                while (DecodeStateB.index < length) {
                    reversed[DecodeStateB.index] = output[length - DecodeStateB.index - 1];
                    DecodeStateB.index++;
                }
                output = reversed;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Returns the hash code from the superclass implementation, calling it through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
