/*
 * Checks custom mediation revenue reports and, for each report that passes, posts a RevenueTask
 * after the manager's current report delay. That task sends the revenue as JSON through the
 * controller held here and sets the reporting flag. The constructor registers an ActivityListener
 * that keeps this reporter, and StopTask later reads the same controller and flag through that
 * listener. Network names and log messages come from two decoders that rebuild strings from key
 * tables at run time. A report passes only if it is non-null, its amount is not negative, its
 * network maps to a non-empty name, and its ad type is interstitial, video, rewarded video or
 * rewarded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    static int opIndex;
    static int stateIndex = 1;
    /**
     * Source table that decodeStringA slices by offset and length; decodeStringA reads it but
     * never writes it.
     */
    private static char[] encodedChars = {};
    /**
     * XOR key for decodeStringA, multiplied by each char's position so the same table char decodes
     * differently at each position.
     */
    private static long cipherKey = -3108519436261128456L;
    /**
     * Subtracted from every char in decodeStringB after the offset is added.
     */
    private static int shiftKey = 87;

    /**
     * Receives both the revenue payloads sent by RevenueTask and the events sent by StopTask.
     */
    final AdQualityController controller;
    /**
     * Set by RevenueTask after a send and cleared by StopTask after it sends its event, so
     * StopTask sends only when a revenue went out since the last stop.
     */
    boolean reporting;

    public MediationRevenueReporter(AdQualityController adQualityController) {
        this.controller = adQualityController;
        // The listener holds this reporter, which lets StopTask reach controller and reporting
        // through listener.reporter.
        ActivityTracker.getInstance().addListener(new ActivityListener(this));
    }

    // Posts the revenue task only when the revenue passes validation.
    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        int zero = 2 % 2;
        int counter = stateIndex + 61;
        opIndex = counter % 128;
        boolean valid;
        if (counter % 2 != 0) {
            valid = isValidRevenue(revenue);
            int trap = 10 / 0;
        } else {
            valid = isValidRevenue(revenue);
        }
        if (valid) {
            // Validation runs on the caller's thread now, but the send happens later in
            // RevenueTask. The delay is read on every call, so a changed delay affects only
            // reports made after the change.
            TaskRunner.post(new RevenueTask(this, revenue), AdQualityManager.getInstance().getReportDelay());
        }
        int nextCounter = opIndex + 93;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Applies the checks in a fixed order: null, negative amount, unknown network, unsupported ad
     * type. Each rejection except null writes a decoded tag and message to DebugLogger before
     * returning false. For example, a revenue of -0.01 stops at the second check and never reaches
     * the network lookup.
     */
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue revenue) {
        int zero = 2 % 2;
        int counter = opIndex + 81;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (revenue == null) {
            return false;
        }
        // Zero passes, and only a strictly negative amount is rejected.
        if (revenue.getRevenue() < 0) {
            DebugLogger.log(decodeStringA((char) (((android.os.Process.getThreadPriority(0) + 20) >> 6) + 8845), ExpandableListView.getPackedPositionChild(0L) + 1, (android.os.Process.myTid() >> 22) + 32).intern(), decodeStringB((ViewConfiguration.getTapTimeout() >> 16) + 67, false, 181 - MotionEvent.axisFromString(""), "", 9 - TextUtils.getCapsMode("", 0, 0)).intern());
            return false;
        }
        // A network counts as known when getNetworkName gives a non-empty string, so a null
        // network or any constant not mapped there is rejected.
        if (!isKnownNetwork(revenue.getMediationNetwork())) {
            int networkCounter = stateIndex + 117;
            opIndex = networkCounter % 128;
            int networkParity = networkCounter % 2;
            float length = PointF.length(0.0F, 0.0F);
            DebugLogger.log(decodeStringA((char) (((ViewConfiguration.getFadingEdgeLength() >> 16) + 8845)), KeyEvent.normalizeMetaState(0), 32 - TextUtils.indexOf("", "", 0, 0)).intern(), decodeStringA((char) (42836 - TextUtils.lastIndexOf("", '0', 0)), 32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 62 - Color.argb(0, 0, 0, 0)).intern());
            return false;
        }
        // This is the only path that returns true, and it is reached only after every earlier
        // check has passed.
        if (isSupportedAdType(revenue.getAdType())) {
            return true;
        }
        int typeCounter = opIndex + 69;
        stateIndex = typeCounter % 128;
        int typeParity = typeCounter % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        DebugLogger.log(decodeStringA((char) (8846 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), ViewConfiguration.getWindowTouchSlop() >> 8, 32 - Color.argb(0, 0, 0, 0)).intern(), decodeStringB(107 - android.os.Process.getGidForName(""), false, (android.os.Process.myTid() >> 22) + 182, "", 102 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        int nextCounter = stateIndex + 13;
        opIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return false;
    }

    /**
     * Returns true only when the network is non-null and its decoded name is non-empty. Null is
     * tested first because getNetworkName returns "" for null as well.
     */
    private static boolean isKnownNetwork(ISAdQualityMediationNetwork mediationNetwork) {
        int zero = 2 % 2;
        int counter = opIndex + 81;
        stateIndex = counter % 128;
        int parity = counter % 2;
        if (mediationNetwork != null) {
            if (!TextUtils.isEmpty(getNetworkName(mediationNetwork))) {
                int current = stateIndex;
                int nextCounter = current + 91;
                opIndex = nextCounter % 128;
                int nextParity = nextCounter % 2;
                int lastCounter = current + 71;
                opIndex = lastCounter % 128;
                int lastParity = lastCounter % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED by identity comparison. A null or
     * any other type falls through every comparison and returns false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        int zero = 2 % 2;
        int counter = opIndex + 85;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            ISAdQualityAdType interstitial = ISAdQualityAdType.INTERSTITIAL;
            int trap = 83 / 0;
            if (adType == interstitial) {
                return true;
            }
        } else if (adType == ISAdQualityAdType.INTERSTITIAL) {
            return true;
        }
        int nextCounter = stateIndex + 123;
        opIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return adType == ISAdQualityAdType.VIDEO || adType == ISAdQualityAdType.REWARDED_VIDEO || adType == ISAdQualityAdType.REWARDED;
    }

    /**
     * Expects a non-null revenue, because it dereferences the argument directly, and RevenueTask
     * passes only revenues that already passed isValidRevenue. The placement is copied unchecked,
     * and the network goes in as its decoded name, not the enum.
     */
    static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        int zero = 2 % 2;
        RevenueJsonBuilder revenueJsonBuilder = new RevenueJsonBuilder();
        revenueJsonBuilder.setEnabled(true);
        // The amount is boxed as a Double before it goes to the builder.
        revenueJsonBuilder.setRevenue(Double.valueOf(revenue.getRevenue()));
        revenueJsonBuilder.setNetwork(getNetworkName(revenue.getMediationNetwork()));
        revenueJsonBuilder.setPlacement(revenue.getPlacement());
        JSONObject build = revenueJsonBuilder.build();
        int counter = opIndex + 47;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return build;
    }

    /**
     * Maps each network constant to its decoded name by identity comparison. A null or unlisted
     * constant gives "". Every returned name is interned, so repeated lookups of one network give
     * the same String instance.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        int zero = 2 % 2;
        if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            int counter = stateIndex + 23;
            opIndex = counter % 128;
            return (counter % 2 == 0 ? decodeStringA((char) (4990 - (ViewConfiguration.getTapTimeout() >> 16)), 94 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - (android.os.Process.myPid() >> 22)) : decodeStringA((char) (22542 % (ViewConfiguration.getTapTimeout() - 81)), (ViewConfiguration.getScrollDefaultDelay() + 45) * 107, 5 % (android.os.Process.myPid() / 20))).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeStringA((char) (48939 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 99, (KeyEvent.normalizeMetaState(0) + 14) - 7).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            int counter = opIndex + 29;
            stateIndex = counter % 128;
            int parity = counter % 2;
            char keyChar = (char) TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            return decodeStringA(keyChar, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 105, ImageFormat.getBitsPerPixel(0) + 7).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            float maxVolume = AudioTrack.getMaxVolume();
            return decodeStringB(10 + TextUtils.getOffsetBefore("", 0), true, 197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "", 2 - TextUtils.indexOf("", '0', 0, 0)).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {
            char keyChar = (char) Color.blue(0);
            int offset = 112 - TextUtils.indexOf("", "", 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            return decodeStringA(keyChar, offset, 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            int counter = stateIndex + 83;
            opIndex = counter % 128;
            return counter % 2 != 0 ? decodeStringA((char) (41069 >> TextUtils.lastIndexOf("", '}', 1)), Gravity.getAbsoluteGravity(1, 0) * 34, (ViewConfiguration.getMaximumFlingVelocity() << 75) + 2).intern() : decodeStringA((char) (TextUtils.lastIndexOf("", '0', 0) + 41069), 120 - Gravity.getAbsoluteGravity(0, 0), 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return decodeStringB(12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false, MotionEvent.axisFromString("") + 192, "", 3 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        }
        if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
            int offset = 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            return decodeStringB(nameLength, true, offset, "", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2).intern();
        }
        // An empty result here is what makes isKnownNetwork reject the network.
        return "";
    }

    // XORs a slice of the encoded table with an index-dependent key and the given key char.
    private static String decodeStringA(char key, int offset, int length) {
        // The lock serializes use of the shared KeyDecryptor.index, so concurrent decodes cannot
        // interleave their positions.
        synchronized (KeyDecryptor.lock) {
            char[] chars = new char[length];

            KeyDecryptor.index = 0;
            while (KeyDecryptor.index < length && KeyDecryptor.index + offset < encodedChars.length) {
                // The product index * cipherKey is a long, and the cast back to char keeps only
                // its low 16 bits after the XORs.
                chars[KeyDecryptor.index] = (char) (encodedChars[KeyDecryptor.index + offset] ^ (KeyDecryptor.index * cipherKey) ^ key);
                KeyDecryptor.index++;
            }

            return new String(chars);
        }
    }

    // Shifts each char by offset minus shiftKey, rotates the result left by shift and optionally reverses it.
    private static String decodeStringB(
            int length,
            boolean reverse,
            int offset,
            String keyStr,
            int shift
    ) {
        char[] keyChars = keyStr != null ? keyStr.toCharArray() : null;

        // The lock guards the shared ScrambleState index, value and shift fields.
        synchronized (ScrambleState.lock) {
            char[] result = new char[length];
            ScrambleState.index = 0;
            while (ScrambleState.index < length && ScrambleState.index < keyChars.length) {
                ScrambleState.value = keyChars[ScrambleState.index];
                // Char arithmetic wraps modulo 65536. For example, 'a' (97) with offset 182 and
                // shiftKey 87 becomes 97 + 182 - 87 = 192.
                result[ScrambleState.index] = (char) (ScrambleState.value + offset);
                result[ScrambleState.index] = (char) (result[ScrambleState.index] - shiftKey);
                ScrambleState.index++;
            }
            // Rotates left by shift, so the first shift chars move to the end: "abcde" with shift
            // 2 becomes "cdeab". A shift larger than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (shift > 0) {
                ScrambleState.shift = shift;
                char[] tmp = new char[length];
                System.arraycopy(result, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, result, length - ScrambleState.shift, ScrambleState.shift);
                System.arraycopy(tmp, ScrambleState.shift, result, 0, length - ScrambleState.shift);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ScrambleState.index = 0;
                while (ScrambleState.index < length) {
                    reversed[ScrambleState.index] = result[length - ScrambleState.index - 1];
                    ScrambleState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
