/*
 * Bridges a host Descriptor to Tapjoy SDK types. findClass turns a tag string into a Tapjoy class.
 * createHandlers builds a map from decoded command names to handlers, each of which casts its
 * arguments and calls one of the static accessors here. Each accessor wraps a single Tapjoy getter
 * or setter on a placement, its data object or a split web view, and getSdkVersion reports
 * Tapjoy.getVersion(). Every lookup name comes from one of two private decoders, which keep their
 * working state in shared static holders and so run under a lock. Most methods also advance two
 * static counters, each new value being the other counter plus a constant, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Tapjoy SDK classes and accessors, looked up by encoded names.
 */
public final class TapjoyHandler extends Descriptor {
    /**
     * Added to firstChar in decodeLookupString to form the first char of every string it builds.
     * The char cast keeps only the low 16 bits of the sum.
     */
    private static int sKeySeedA = -1409672524;
    /**
     * Fallback table for decodeLookupString, read only where sByteData is null. A short entry is
     * used the same way as a byte entry, only narrowed to short instead of byte.
     */
    private static short[] sShortData;
    /**
     * sPrimaryCounter and sSecondaryCounter are rewritten all through the class as (other counter
     * + positive constant) % 128. They start at 0 and 1, so they always stay within 0..127. For
     * example, 120 + 15 = 135 stores 7.
     */
    private static int sPrimaryCounter = 0;
    private static int sSecondaryCounter = 1;
    /**
     * sCharKeyA through sCharKeyD are the four 16-bit key words mixed into every round of
     * decodeCharString. Changing any of them changes every name that decoder yields, so the names
     * compared in findClass and the keys built in createHandlers would all change together.
     */
    private static char sCharKeyA = 51605;
    /**
     * Offset added to indexBase to reach a table position, both for the optional stored length and
     * for the start of the backward walk.
     */
    private static int sKeySeedB = -1733200672;
    /**
     * Added to lengthBase to give the length of a decoded string. Only a sum of exactly -1 makes
     * the decoder read the length from the table instead.
     */
    private static int sKeySeedC = 84;
    /**
     * Primary table for decodeLookupString. While it is non-null the short table is ignored, and
     * its length bounds the walk loop.
     */
    private static byte[] sByteData = {};
    private static char sCharKeyB = 46016;
    private static char sCharKeyC = 29960;
    private static char sCharKeyD = 41299;

    /**
     * Returns the placement's own name through getPlacementName(TJPlacement). The static argument
     * type picks that overload rather than the TJPlacementData one used by placementNameOf. The
     * placement must be non-null, since getName() is called on it. The createHandlers entry passes
     * the first command argument here.
     */
    static String nameOf(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 15;
        sSecondaryCounter = step % 128;
        if (step % 2 == 0) {
            getPlacementName(placement);
            ((TapjoyHandler) null).superHashCode();
            throw null;
        }
        String name = getPlacementName(placement);
        int step2 = sPrimaryCounter + 59;
        sSecondaryCounter = step2 % 128;
        int parity = step2 % 2;
        return name;
    }

    /**
     * Returns the URL stored in the placement data, read through getPlacementUrl. The handler
     * registered in createHandlers casts its first argument to TJPlacementData before calling
     * this, and the counters are stepped on both sides of the read.
     */
    static String urlOf(TJPlacementData data) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 93;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String url = getPlacementUrl(data);
        if (parity == 0) {
            int crash = 66 / 0;
        }
        int step2 = sPrimaryCounter + 37;
        sSecondaryCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 50 / 0;
        }
        return url;
    }

    /**
     * Returns the last URL recorded by the given TJSplitWebView, delegating to
     * getSplitWebViewLastUrl. The view must be non-null; the createHandlers entry takes it from
     * the first command argument.
     */
    static String lastUrlOf(TJSplitWebView view) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 21;
        sSecondaryCounter = step % 128;
        if (step % 2 == 0) {
            getSplitWebViewLastUrl(view);
            ((TapjoyHandler) null).superHashCode();
            throw null;
        }
        return getSplitWebViewLastUrl(view);
    }

    /**
     * Returns whatever TJPlacementVideoListener the placement currently holds, read through
     * getPlacementVideoListener. applyVideoListener is the matching setter, so a listener
     * installed there is what this reads back.
     */
    static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 11;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener listener = getPlacementVideoListener(placement);
        int step2 = sPrimaryCounter + 23;
        sSecondaryCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 2 / 0;
        }
        return listener;
    }

    /**
     * Returns the placement name carried by a TJPlacementData object rather than by a TJPlacement.
     * It is reached from the handler that casts its first argument to TJPlacementData.
     */
    static String placementNameOf(TJPlacementData data) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 33;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String name = getPlacementName(data);
        if (parity == 0) {
            int crash = 20 / 0;
        }
        return name;
    }

    /**
     * Returns the placement's TJPlacementListener via getPlacementListener. Unlike most accessors
     * here, it reads sSecondaryCounter and writes sPrimaryCounter, both before and after the call.
     */
    static TJPlacementListener listenerOf(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sSecondaryCounter + 23;
        sPrimaryCounter = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = getPlacementListener(placement);
        int step2 = sSecondaryCounter + 125;
        sPrimaryCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Returns the HTTP response text held by the placement data, read through
     * getPlacementHttpResponse. The value comes back to the handler unchanged as an Object.
     */
    static String httpResponseOf(TJPlacementData data) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 87;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String httpResponse = getPlacementHttpResponse(data);
        if (parity == 0) {
            int crash = 28 / 0;
        }
        return httpResponse;
    }

    /**
     * Installs the given video listener on the placement through setPlacementVideoListener and
     * returns nothing. The createHandlers entry supplies the listener from the second command
     * argument and answers null to its caller.
     */
    static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int mod = 2 % 2;
        int step = sSecondaryCounter + 53;
        sPrimaryCounter = step % 128;
        int parity = step % 2;
        setPlacementVideoListener(placement, listener);
        if (parity != 0) {
            throw null;
        }
        int step2 = sSecondaryCounter + 63;
        sPrimaryCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * The label is only forwarded to Descriptor; this class keeps no instance fields of its own,
     * only the static ones above.
     */
    public TapjoyHandler(final String label) {
        super(label);
    }

    /**
     * Maps an encoded class tag to the matching Tapjoy class, or null when unknown.
     */
    @Override
    final Class findClass(final String adUnitTag) {
        // The lookup has two stages. The switch on hashCode picks one candidate case, and equals
        // against that case's decoded name then confirms it, so an unrelated tag that happens to
        // share a hash still ends with index -1 and a null result. The first stage records a small
        // index, and the second switch maps that index to a class, with several indices sharing
        // one class.
        int mod = 2 % 2;
        int index;
        // The labeled blocks give each case three exits. break matched leaves with index already
        // set, a plain break falls to the index = -1 assignment, and break actionRequest skips to
        // the index = 22 assignment.
        matched: {
            actionRequest: {
                // A null tag throws NullPointerException here, before any name is decoded.
                switch (adUnitTag.hashCode()) {
                    case -1983375197:
                        {
                            // Each argument to decodeLookupString is a fixed constant shifted by a
                            // platform call. Ternaries on a long or float value yield its sign as
                            // -1, 0 or 1, so those terms move the constant by at most one.
                            short delta = (short) (TextUtils.indexOf("", "", 0, 0) - 101);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int firstChar = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1409672607;
                            int lengthBase = TextUtils.indexOf("", "", 0, 0) - 69;
                            int indexBase = Color.blue(0) + 1733200786;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Here the logic is inverted: a mismatch takes the plain break, giving
                            // index -1, while a match leaves through actionRequest, giving index
                            // 22 and so TJActionRequest.
                            if (!adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase, indexBase,
                                    (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 27)).intern())) {
                                break;
                            }
                            break actionRequest;
                        }
                    case -1687314074:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // decodeCharString returns at most the number of chars given as its
                            // second argument, so that expression caps the length of the name
                            // compared with the tag.
                            if (adUnitTag.equals(decodeCharString("",
                                    30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                                index = 8;
                                break matched;
                            }
                            break;
                        }
                    case -1640254126:
                        if (adUnitTag.equals(decodeCharString("",
                                ImageFormat.getBitsPerPixel(0) + 18).intern())) {
                            index = 2;
                            break matched;
                        }
                        break;
                    case -1628534628:
                        {
                            short delta = (short) (Color.rgb(0, 0, 0) + 16777110);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The same negated pattern as the first case: a mismatch breaks out to
                            // -1, and only a matching tag reaches index 9, which maps to
                            // MraidView.
                            if (!adUnitTag.equals(decodeLookupString(delta,
                                    1409672602 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    -75 - Color.argb(0, 0, 0, 0),
                                    1733200720 - ExpandableListView.getPackedPositionGroup(0L),
                                    (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 91)).intern())) {
                                break;
                            }
                            index = 9;
                            break matched;
                        }
                    case -1429063965:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (adUnitTag.equals(decodeCharString("",
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                                index = 14;
                                break matched;
                            }
                            break;
                        }
                    case -1414965228:
                        if (adUnitTag.equals(decodeCharString("",
                                TextUtils.getTrimmedLength("") + 13).intern())) {
                            index = 5;
                            break matched;
                        }
                        break;
                    case -1147119309:
                        {
                            short delta = (short) (-6 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int firstChar = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1409672622;
                            int lengthBase = TextUtils.indexOf("", "", 0) - 64;
                            float minVolume = AudioTrack.getMinVolume();
                            if (adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase,
                                    1733200736 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 70)).intern())) {
                                index = 12;
                                break matched;
                            }
                            break;
                        }
                    case -872754855:
                        if (adUnitTag.equals(decodeCharString("",
                                14 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            index = 4;
                            break matched;
                        }
                        break;
                    case -721136035:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            short delta = (short) -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int firstChar = ExpandableListView.getPackedPositionGroup(0L) + 1409672608;
                            int lengthBase = (ViewConfiguration.getWindowTouchSlop() >> 8) - 76;
                            int indexBase = 1733200755 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase, indexBase,
                                    (byte) (34
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .intern())) {
                                // A match here also steps the shared counters before recording
                                // index 13. The computed parity is not read, so the counters do
                                // not change which index is chosen.
                                int step = sSecondaryCounter + 81;
                                sPrimaryCounter = step % 128;
                                int parity = step % 2;
                                index = 13;
                                break matched;
                            }
                            break;
                        }
                    case -668579974:
                        if (adUnitTag.equals(decodeCharString("",
                                30 - ImageFormat.getBitsPerPixel(0)).intern())) {
                            index = 10;
                            break matched;
                        }
                        break;
                    case -593336436:
                        // Several cases pass the decoder call inline instead of through locals;
                        // the arguments are still evaluated left to right before the comparison.
                        if (adUnitTag.equals(decodeLookupString((short) (TextUtils.lastIndexOf("", '0', 0, 0) + 6),
                                1409672608 - ExpandableListView.getPackedPositionGroup(0L),
                                -62 - TextUtils.indexOf("", '0'), 1733200800 - View.resolveSizeAndState(0, 0, 0),
                                (byte) (28 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                            index = 23;
                            break matched;
                        }
                        break;
                    case -217417742:
                        if (adUnitTag.equals(decodeCharString("",
                                -16777181 - Color.rgb(0, 0, 0)).intern())) {
                            index = 6;
                            break matched;
                        }
                        break;
                    case 178410181:
                        if (adUnitTag.equals(decodeLookupString((short) (-46 - Color.blue(0)),
                                1409672623 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 59,
                                1733200822 - View.getDefaultSize(0, 0),
                                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 70)).intern())) {
                            index = 25;
                            break matched;
                        }
                        break;
                    case 206635148:
                        {
                            short delta = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 66);
                            int firstChar = 1409672608 - Gravity.getAbsoluteGravity(0, 0);
                            int lengthBase = -68 - (android.os.Process.myPid() >> 22);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (!adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1733200671,
                                    (byte) (-44 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                                break;
                            }
                            index = 0;
                            break matched;
                        }
                    case 268330895:
                        if (adUnitTag.equals(decodeCharString("",
                                16 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                            index = 19;
                            break matched;
                        }
                        break;
                    case 327820672:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (adUnitTag.equals(decodeCharString("",
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23)
                                    .intern())) {
                                // As in the other counter-stepping cases, sPrimaryCounter is
                                // updated from sSecondaryCounter, and index 18 is set regardless
                                // of the parity.
                                int step = sSecondaryCounter + 93;
                                sPrimaryCounter = step % 128;
                                int parity = step % 2;
                                index = 18;
                                break matched;
                            }
                            break;
                        }
                    case 705136807:
                        if (adUnitTag.equals(decodeCharString("",
                                10 - (android.os.Process.myPid() >> 22)).intern())) {
                            index = 20;
                            break matched;
                        }
                        break;
                    case 741045788:
                        if (adUnitTag.equals(decodeCharString("",
                                Color.rgb(0, 0, 0) + 16777243).intern())) {
                            index = 1;
                            break matched;
                        }
                        break;
                    case 832039888:
                        if (adUnitTag.equals(decodeCharString("",
                                23 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            index = 16;
                            break matched;
                        }
                        break;
                    case 906946425:
                        {
                            short delta = (short) (View.MeasureSpec.getMode(0) + 10);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int firstChar = 1409672609
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int lengthBase = -69 - TextUtils.getTrimmedLength("");
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase,
                                    1733200763
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87)).intern())) {
                                index = 15;
                                break matched;
                            }
                            break;
                        }
                    case 1317517621:
                        if (adUnitTag.equals(decodeCharString("",
                                13 - TextUtils.indexOf("", '0')).intern())) {
                            index = 24;
                            break matched;
                        }
                        break;
                    case 1504750787:
                        {
                            short delta = (short) (TextUtils.indexOf("", "") + 116);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int firstChar = 1409672609 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int lengthBase = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 75;
                            int indexBase = 1733200728 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase, indexBase,
                                    (byte) (26
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                index = 11;
                                break matched;
                            }
                            break;
                        }
                    case 1519750415:
                        if (adUnitTag.equals(decodeLookupString((short) (85 - ImageFormat.getBitsPerPixel(0)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1409672608,
                                (ViewConfiguration.getTouchSlop() >> 8) - 73, View.MeasureSpec.getSize(0) + 1733200776,
                                (byte) (KeyEvent.normalizeMetaState(0) + 11)).intern())) {
                            // This case steps the counters in the opposite direction, writing
                            // sSecondaryCounter from sPrimaryCounter, then records index 21 for
                            // TJPlacement.
                            int step = sPrimaryCounter + 67;
                            sSecondaryCounter = step % 128;
                            int parity = step % 2;
                            index = 21;
                            break matched;
                        }
                        break;
                    case 1815593736:
                        {
                            short delta = (short) (Color.red(0) - 20);
                            int firstChar = (KeyEvent.getMaxKeyCode() >> 16) + 1409672590;
                            int lengthBase = (ViewConfiguration.getEdgeSlop() >> 16) - 77;
                            int indexBase = 1733200714 - KeyEvent.keyCodeFromString("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (adUnitTag.equals(decodeLookupString(delta, firstChar, lengthBase, indexBase,
                                    (byte) (64 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .intern())) {
                                int step = sSecondaryCounter + 73;
                                sPrimaryCounter = step % 128;
                                if (step % 2 != 0) {
                                    break actionRequest;
                                }
                                index = 7;
                                break matched;
                            }
                            break;
                        }
                    case 1891461874:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (adUnitTag.equals(decodeCharString("",
                                    21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                int step = sSecondaryCounter + 107;
                                sPrimaryCounter = step % 128;
                                index = step % 2 != 0 ? 67 : 17;
                                break matched;
                            }
                            break;
                        }
                    case 2041573826:
                        {
                            short delta = (short) (TextUtils.getTrimmedLength("") + 20);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (adUnitTag.equals(decodeLookupString(delta,
                                    1409672622
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) - 56, 1733200687 - KeyEvent.normalizeMetaState(0),
                                    (byte) (-30 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
                                int step = sSecondaryCounter + 113;
                                sPrimaryCounter = step % 128;
                                int parity = step % 2;
                                index = 3;
                                break matched;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached by every plain break, that is an unknown hash or a tag that fails its
                // equals check, and by the default case. The second switch turns -1 into null.
                index = -1;
                break matched;
            }
            // Reached only through break actionRequest.
            index = 22;
        }
        // Index pairs such as 0 and 1 come from two different tags that resolve to the same Tapjoy
        // class. Any index without a case of its own, including -1, returns null.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    /**
     * Reports the version string of the linked Tapjoy SDK as returned by Tapjoy.getVersion(),
     * after advancing sPrimaryCounter from sSecondaryCounter.
     */
    @Override
    public final String getSdkVersion() {
        int mod = 2 % 2;
        int step = sSecondaryCounter + 57;
        sPrimaryCounter = step % 128;
        if (step % 2 != 0) {
            Tapjoy.getVersion();
            throw null;
        }
        return Tapjoy.getVersion();
    }

    /**
     * Builds a new map on every call, keyed by decoded command names. Each handler casts entries
     * of its argument list and forwards them to one static accessor; none of them reads
     * CommandArgs. Wrong argument types surface as ClassCastException, and a list that is too
     * short throws IndexOutOfBoundsException from List.get.
     */
    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        int mod = 2 % 2;
        // Keys are the interned decoded names. If two entries decoded to the same name,
        // HashMap.put would keep only the later handler.
        Map<String, Descriptor.NamedHandler> handlers = new HashMap<>();
        handlers.put(decodeCharString("",
                TextUtils.getCapsMode("", 0, 0) + 16).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // args.get(0) must be a TJPlacementData or null. Passing a null makes the getter
                // inside the accessor throw NullPointerException.
                return TapjoyHandler.placementNameOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeLookupString((short) (-64 - ExpandableListView.getPackedPositionChild(0L)),
                View.getDefaultSize(0, 0) + 1409672627, -78 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                1733200845 - TextUtils.lastIndexOf("", '0', 0), (byte) (Color.red(0) + 58)).intern(),
                new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // Same shape as the previous handler, but it returns the data object's URL instead
                // of its placement name.
                return TapjoyHandler.urlOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeLookupString((short) (42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                1409672626 - TextUtils.lastIndexOf("", '0', 0, 0), -70 - android.os.Process.getGidForName(""),
                KeyEvent.keyCodeFromString("") + 1733200851, (byte) (TextUtils.indexOf("", "", 0, 0) - 38)).intern(),
                new Descriptor.NamedHandler() {
            @Override
            public final Object handle(final List<Object> args, final CommandArgs commandArgs) {
                // Returns the stored HTTP response for the TJPlacementData found at args index 0.
                return TapjoyHandler.httpResponseOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeCharString("",
                7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // This entry takes a TJPlacement, not placement data, and returns its name.
                return TapjoyHandler.nameOf((TJPlacement) args.get(0));
            }
        });
        // From here on, each key's decoder arguments are computed into locals before the put, and
        // the resulting names are interned like the others.
        short listenerDelta = (short) (-46 - Drawable.resolveOpacity(0, 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeLookupString(listenerDelta,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1409672626,
                -73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1733200865,
                (byte) (TextUtils.lastIndexOf("", '0', 0) + 80)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // Hands back the placement's TJPlacementListener, which may be whatever the
                // placement currently holds, including null.
                return TapjoyHandler.listenerOf((TJPlacement) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short videoDelta = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7);
        int videoFirstChar = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1409672627;
        int videoLengthBase = -69 - TextUtils.indexOf("", '0', 0, 0);
        int videoIndexBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1733200875;
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decodeLookupString(videoDelta, videoFirstChar, videoLengthBase, videoIndexBase,
                (byte) (-86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern(),
                new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // Read side of the video listener pair; the entry registered just below is the
                // write side.
                return TapjoyHandler.videoListenerOf((TJPlacement) args.get(0));
            }
        });
        short setterDelta = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 69);
        int setterFirstChar = View.MeasureSpec.makeMeasureSpec(0, 0) + 1409672639;
        int setterLengthBase = -68 - TextUtils.getCapsMode("", 0, 0);
        int setterIndexBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1733200890;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeLookupString(setterDelta, setterFirstChar, setterLengthBase, setterIndexBase,
                (byte) (-96 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1))).intern(),
                new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // Two arguments are read: the placement at index 0 and the listener at index 1. A
                // null listener passes the cast and is handed to setVideoListener unchanged.
                TapjoyHandler.applyVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeCharString("", View.MeasureSpec.getMode(0) + 10)
                .intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                // Casts the first argument to TJSplitWebView and returns its last URL.
                return TapjoyHandler.lastUrlOf((TJSplitWebView) args.get(0));
            }
        });
        // Advances sSecondaryCounter once more from sPrimaryCounter before the map is returned.
        int step = sPrimaryCounter + 17;
        sSecondaryCounter = step % 128;
        if (step % 2 == 0) {
            ((TapjoyHandler) null).superHashCode();
            throw null;
        }
        return handlers;
    }

    /**
     * Overload for placement data. It reads getPlacementName() from the data object, writing
     * sSecondaryCounter before the call and sPrimaryCounter after it.
     */
    private static String getPlacementName(TJPlacementData placementData) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 59;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String placementName = placementData.getPlacementName();
        int step2 = sSecondaryCounter + 15;
        sPrimaryCounter = step2 % 128;
        int parity2 = step2 % 2;
        return placementName;
    }

    /**
     * Reads getUrl() from the placement data. Both counter updates here take sPrimaryCounter as
     * their source and write sSecondaryCounter.
     */
    private static String getPlacementUrl(TJPlacementData placementData) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 9;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String url = placementData.getUrl();
        int step2 = sPrimaryCounter + 63;
        sSecondaryCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 49 / 0;
        }
        return url;
    }

    /**
     * Reads getHttpResponse() from the placement data, with a single counter update made before
     * the call.
     */
    private static String getPlacementHttpResponse(TJPlacementData placementData) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 125;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String httpResponse = placementData.getHttpResponse();
        if (parity == 0) {
            int crash = 65 / 0;
        }
        return httpResponse;
    }

    /**
     * Overload for a TJPlacement. It reads getName(), writing sPrimaryCounter before the call and
     * sSecondaryCounter after it, the reverse of the TJPlacementData overload.
     */
    private static String getPlacementName(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sSecondaryCounter + 117;
        sPrimaryCounter = step % 128;
        int parity = step % 2;
        String name = placement.getName();
        int step2 = sPrimaryCounter + 37;
        sSecondaryCounter = step2 % 128;
        int parity2 = step2 % 2;
        return name;
    }

    /**
     * Reads getListener() from the placement. sSecondaryCounter is updated first, and
     * sPrimaryCounter is then derived from that new value.
     */
    private static TJPlacementListener getPlacementListener(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 91;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = placement.getListener();
        int step2 = sSecondaryCounter + 125;
        sPrimaryCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int crash = 23 / 0;
        }
        return listener;
    }

    /**
     * Reads getVideoListener() from the placement and returns it unchanged; the counters are
     * stepped around the call as in the other getters.
     */
    private static TJPlacementVideoListener getPlacementVideoListener(TJPlacement placement) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 115;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        if (parity == 0) {
            int crash = 74 / 0;
        }
        int step2 = sSecondaryCounter + 43;
        sPrimaryCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return videoListener;
    }

    /**
     * Calls setVideoListener on the placement with the given listener. Counter updates here write
     * only sPrimaryCounter, each time from sSecondaryCounter.
     */
    private static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int mod = 2 % 2;
        int step = sSecondaryCounter + 29;
        sPrimaryCounter = step % 128;
        int parity = step % 2;
        placement.setVideoListener(listener);
        int step2 = sSecondaryCounter + 17;
        sPrimaryCounter = step2 % 128;
        if (step2 % 2 != 0) {
            ((TapjoyHandler) null).superHashCode();
            throw null;
        }
    }

    /**
     * Reads getLastUrl() from the split web view, with counter updates on both sides of the read.
     */
    private static String getSplitWebViewLastUrl(TJSplitWebView webView) {
        int mod = 2 % 2;
        int step = sPrimaryCounter + 17;
        sSecondaryCounter = step % 128;
        int parity = step % 2;
        String lastUrl = webView.getLastUrl();
        if (parity == 0) {
            int crash = 27 / 0;
        }
        int step2 = sSecondaryCounter + 17;
        sPrimaryCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return lastUrl;
    }

    /**
     * Rebuilds a string from the byte (or short) table, walking it backwards from the given index.
     */
    private static String decodeLookupString(short delta, int firstChar, int lengthBase, int indexBase, byte xorKey) {
        // Builds a string whose first char comes from firstChar + sKeySeedA and whose later chars
        // are each the previous char plus a table entry shifted by delta and xored with xorKey, so
        // every char depends on all the chars before it. The length is lengthBase + sKeySeedC,
        // unless that sum is -1. In that case the table entry at sKeySeedB + indexBase, plus the
        // same seed, supplies the length instead.
        String decoded;
        // All cursor fields live in BuilderCipherState as shared statics, so the lock stops two
        // threads from interleaving their index, key and previous-char updates.
        synchronized (BuilderCipherState.sLock) {
            StringBuilder stringBuilder = new StringBuilder();
            int seed = sKeySeedC;
            int length = lengthBase + seed;
            int fromTable = 0;
            // fromTable becomes 1 only for the -1 sentinel. It also shifts the start of the walk
            // up by one so the stored length entry is never read as data.
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = sByteData;
                if (bytes != null) {
                    // The byte (or short) cast wraps the sum, so a byte-table length can be at
                    // most 127. A non-positive result produces an empty string.
                    length = (byte) (bytes[sKeySeedB + indexBase] + seed);
                } else {
                    length = (short) (sShortData[sKeySeedB + indexBase] + seed);
                }
            }
            // A length of zero or less skips all decoding, and the empty builder is returned.
            if (length > 0) {
                // The walk starts at the top of the data and moves downward. For example, with a
                // table base b, length 4 and fromTable 1, it starts at b + 3 and reads b + 3, b +
                // 2 and b + 1. With fromTable 0 and the same length, it reads b + 2 down to b.
                BuilderCipherState.index = indexBase + length - 2 + sKeySeedB + fromTable;
                BuilderCipherState.key = xorKey;
                BuilderCipherState.current = (char) (firstChar + sKeySeedA);
                stringBuilder.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                BuilderCipherState.count = 1;
                // Each pass appends one char and moves the index down by one. The loop ends after
                // length - 1 reads or once the index is no longer below the byte table's length.
                while (BuilderCipherState.count < length && BuilderCipherState.index < sByteData.length) {
                    byte[] bytes = sByteData;
                    if (bytes != null) {
                        byte value = bytes[BuilderCipherState.index--];
                        // The entry plus delta is narrowed back to byte before the xor, so that
                        // offset wraps within a byte. The xored value is then added to the
                        // previous char and narrowed to char, which wraps modulo 65536.
                        BuilderCipherState.current = (char) (BuilderCipherState.previous
                                + ((byte) (value + delta) ^ BuilderCipherState.key));
                    } else {
                        short value = sShortData[BuilderCipherState.index--];
                        BuilderCipherState.current = (char) (BuilderCipherState.previous
                                + ((short) (value + delta) ^ BuilderCipherState.key));
                    }
                    stringBuilder.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.count++;
                }
            }
            // The builder is turned into a String while the lock is still held, and that String is
            // returned after the lock is released.
            decoded = stringBuilder.toString();
        }
        return decoded;
    }

    /**
     * Decrypts the given characters pairwise with a 16-round TEA-style cipher and keeps the first {@code length} chars.
     */
    private static String decodeCharString(String k, int length) {
        // Treats the input as 32-bit blocks stored as two chars each and runs 16 inverse rounds on
        // every block, using the four sCharKey words. Each decoded block is written at the same
        // positions it came from, and the result is cut to the requested length. The input must
        // hold an even number of chars, because each step reads the char after the current one.
        char[] keyAsChars;
        if (k != null) {
            keyAsChars = k.toCharArray();
        } else {
            keyAsChars = null;
        }
        String decoded;
        // CipherState.index is a shared static cursor, so the lock keeps concurrent decodes from
        // moving it under each other.
        synchronized (CipherState.sLock) {
            // output is the same size as the input, so a requested length larger than that is
            // clipped by Math.min at the end.
            char[] output = new char[keyAsChars.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            while (CipherState.index < keyAsChars.length) {
                pair[0] = keyAsChars[CipherState.index];
                pair[1] = keyAsChars[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 after each round. As an int it runs
                // 58224, 17721, -22782 and so on, and it only reaches 16 bits through the char
                // casts below.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    // Undoes the second half of a round first: pair[1] is recovered from the old
                    // pair[0], the round sum and keys A and C, then narrowed to 16 bits.
                    char next = (char) (high - ((low + sum) ^ ((low << 4) + sCharKeyA) ^ ((low >>> 5) + sCharKeyC)));
                    pair[1] = next;
                    int mixed = (next + sum) ^ ((next << 4) + sCharKeyD);
                    // pair[0] is then recovered from the new pair[1] with keys D and B. Because it
                    // uses the updated pair[1], swapping these two steps would give different
                    // output.
                    pair[0] = (char) (low - (((next >>> 5) + sCharKeyB) ^ mixed));
                    sum -= 40503;
                }
                // The decoded block goes back to the index it was read from, and the cursor then
                // moves on by a whole block of two chars.
                output[CipherState.index] = pair[0];
                output[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            // new String(char[], offset, count) copies the first min(length, output.length) chars.
            // A negative length throws IndexOutOfBoundsException.
            decoded = new String(output, 0, Math.min(length, output.length));
        }
        return decoded;
    }

    /**
     * Returns Descriptor's hashCode() result for this instance; TapjoyHandler itself does not
     * override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
