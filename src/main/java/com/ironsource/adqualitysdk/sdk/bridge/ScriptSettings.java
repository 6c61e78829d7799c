/*
 * Reads four strings and one boolean from a JSON object, each under a key name built by decode,
 * and exposes them through getters. A null object leaves the strings null and the flag false. An
 * object that lacks a key yields an empty string or false for that key. Each getter also advances
 * static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ScriptSettings {
    private String stringOne;
    private String stringTwo;
    /**
     * XORed into every decoded character; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = -5139470497520129975L;
    private String stringFour;
    private boolean flag;
    private static int flowCounter = 1;
    private static int flowState = 0;
    private String stringThree;

    public ScriptSettings(JSONObject json) {
        // Without an object, the fields keep the Java defaults of null strings and false.
        if (json != null) {
            // optString returns an empty string rather than null when the key is absent, so a null
            // field means only that the object itself was null.
            this.stringOne = json.optString(decode("", TextUtils.getOffsetBefore("", 0) + 63463).intern());
            this.stringTwo = json.optString(decode("", TextUtils.indexOf("", "", 0, 0) + 46219).intern());
            this.stringThree = json.optString(decode("", View.combineMeasuredStates(0, 0) + 52051).intern());
            this.stringFour = json.optString(decode("", 37561 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            // optBoolean gives false when the key is absent.
            this.flag = json.optBoolean(decode("", 54629 - View.MeasureSpec.getMode(0)).intern());
        }
    }

    public final String getStringOne() {
        int unused = 2 % 2;
        int state = flowState;
        int step = state + 1;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = this.stringOne;
        int nextStep = state + 13;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final String getStringTwo() {
        int unused = 2 % 2;
        int step = flowState + 67;
        int counter = step % 128;
        flowCounter = counter;
        String value;
        if (step % 2 == 0) {
            value = this.stringTwo;
            int trap = 19 / 0;
        } else {
            value = this.stringTwo;
        }
        counter += 79;
        flowState = counter % 128;
        int parity = counter % 2;
        return value;
    }

    public final String getStringThree() {
        int unused = 2 % 2;
        int step = flowCounter + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((ScriptSettings) null).superHashCode();
            throw null;
        }
        return this.stringThree;
    }

    public final String getStringFour() {
        int unused = 2 % 2;
        int state = flowState;
        int step = state + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = this.stringFour;
        int nextStep = state + 11;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 37 / 0;
        }
        return value;
    }

    public final boolean isFlag() {
        int unused = 2 % 2;
        int step = flowState + 117;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        boolean value = this.flag;
        int nextStep = counter + 121;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ScriptSettings) null).superHashCode();
            throw null;
        }
        return value;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock guards the static ScrambleState fields that hold the key and loop index during
        // a call.
        synchronized (ScrambleState.lock) {
            ScrambleState.key = key;
            char[] decoded = new char[chars.length];
            ScrambleState.index = 0;
            while (ScrambleState.index < chars.length) {
                // Each char is XORed with index times key and with xorKey, so equal input chars at
                // different positions decode differently. At index 0 only xorKey applies; at index
                // 3 with key 10 the extra term is 30.
                decoded[ScrambleState.index] = (char) (int) (chars[ScrambleState.index] ^ ScrambleState.index * ScrambleState.key ^ xorKey);
                ScrambleState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns Object's identity hash, since this class declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
