/*
 * Descriptor for the InMobi SDK: findClass maps a requested name to one of the SDK's classes,
 * getSdkVersion reads InMobiSdk.getVersion, and createHandlers registers named handlers that turn
 * script arguments into InMobi enums or read values from ads, ad sets, responses and context data.
 * Every name it compares or registers comes from one of two private decoders, decodeString (16
 * rounds over char pairs) or decodeStringWithKey (pair lookups in a grid), and each decoder holds
 * its own state lock. Most methods rewrite the static counterA and counterB, and some branches are
 * picked by their parity, so a result can depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class InMobiBridge extends Descriptor {
    /**
     * Grid that decodeStringWithKey reads its output chars from, indexed as row * charModulus +
     * column.
     */
    private static char[] emptyCharBuffer = {};
    /**
     * Round key that decodeString adds to the left-shifted term of the right char when it updates
     * the left char.
     */
    private static char maskKeyA = 26351;
    /**
     * Round key that decodeString adds to the right-shifted term of the right char when it updates
     * the left char.
     */
    private static char maskKeyB = 18139;
    /**
     * Round key that decodeString adds to the right-shifted term of the left char when it updates
     * the right char.
     */
    private static char maskKeyC = 21012;
    /**
     * Round key that decodeString adds to the left-shifted term of the left char when it updates
     * the right char.
     */
    private static char maskKeyD = 38896;
    // Counters driving the obfuscated control flow; counterB stays odd and counterA even
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Width of the grid in decodeStringWithKey: a char c sits at row c / 7 and column c % 7.
     */
    private static char charModulus = 7;

    public InMobiBridge(String name) {
        super(name);
    }

    /**
     * Resolves a name in two steps. The first switch narrows by String.hashCode and confirms with
     * equals against a decoded name, so another string with the same hash gets -1; the second
     * switch turns the chosen code into a class literal, and -1 or any code it has no case for
     * gives null. Each case decodes only its own name, so a lookup decodes at most one string, and
     * a null className throws NullPointerException at hashCode.
     */
    @Override
    final Class findClass(String className) {
        int c;
        switch (className.hashCode()) {
            case -2044438337:
                if (className.equals(decodeString("", 18 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -1769689844:
                // A match also steps the counters: an odd counterA + 119 gives code 12, InMobiSdk,
                // and an even one gives 49, which the second switch maps to null. With counterA at
                // 2 the sum is 121, odd, so 12.
                if (className.equals(decodeStringWithKey(9 - (ViewConfiguration.getEdgeSlop() >> 16), "", (byte) (Color.blue(0) + 1)).intern())) {
                    int next = counterA + 119;
                    counterB = next % 128;
                    c = next % 2 == 0 ? 49 : 12;
                    break;
                }
                c = -1;
                break;
            case -1716191362: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeStringWithKey((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11, "", (byte) (117 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern())) {
                    // Only counterA moves here; the code is 6 whatever the counters hold.
                    counterA = (counterB + 85) % 128;
                    c = 6;
                    break;
                }
                c = -1;
                break;
            }
            case -1405271692: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString("", 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            }
            case -1401317165: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17).intern())) {
                    c = 20;
                    break;
                }
                c = -1;
                break;
            }
            case -1304544044:
                if (className.equals(decodeString("", ExpandableListView.getPackedPositionChild(0L) + 22).intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            case -1062227179: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeStringWithKey((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36, "", (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56)).intern())) {
                    // A match steps counterB from counterA, but the code is 1 regardless.
                    counterB = (counterA + 23) % 128;
                    c = 1;
                    break;
                }
                c = -1;
                break;
            }
            case -808014786:
                if (className.equals(decodeString("", 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    c = 13;
                    break;
                }
                c = -1;
                break;
            case -595852006:
                if (className.equals(decodeString("", 12 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    // An odd counterB + 5 gives 87, which maps to null; an even one gives 10,
                    // InMobiBanner. With counterB at 1 the sum is 6, even, so 10.
                    int next = counterB + 5;
                    counterA = next % 128;
                    c = next % 2 != 0 ? 87 : 10;
                    break;
                }
                c = -1;
                break;
            case -560158238:
                // Inverted test: a mismatch sets -1 and breaks, and only a match reaches code 2.
                if (!className.equals(decodeString("", 18 - Color.argb(0, 0, 0, 0)).intern())) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case -541364416:
                if (className.equals(decodeString("", 16 - Color.blue(0)).intern())) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case -520974940: {
                int length = 58 - AndroidCharacter.getMirror('0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeStringWithKey(length, "", (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 79)).intern())) {
                    c = 21;
                    break;
                }
                c = -1;
                break;
            }
            case -235933147:
                if (className.equals(decodeStringWithKey(11 - (byte) KeyEvent.getModifierMetaStateMask(), "", (byte) (43 - KeyEvent.getDeadChar(0, 0))).intern())) {
                    counterB = (counterA + 77) % 128;
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case -204096109:
                if (className.equals(decodeStringWithKey(41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", (byte) (96 - (byte) KeyEvent.getModifierMetaStateMask())).intern())) {
                    counterA = (counterB + 47) % 128;
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -93733047: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14).intern())) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            }
            case -32161126:
                if (className.equals(decodeString("", TextUtils.getOffsetBefore("", 0) + 18).intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case 2115: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decodeString("", 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    // An odd counterB + 115 gives 46, which has no case and so gives null; an even
                    // one gives 23, Ad. With counterB at 1 the sum is 116, so 23.
                    int next = counterB + 115;
                    counterA = next % 128;
                    c = next % 2 != 0 ? 46 : 23;
                    break;
                }
                c = -1;
                break;
            }
            case 63090975:
                if (className.equals(decodeString("", View.MeasureSpec.getSize(0) + 5).intern())) {
                    c = 22;
                    break;
                }
                c = -1;
                break;
            case 99044255: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // Same inverted form as the code 2 case: only an exact match reaches 8, the
                // PlacementType enum class.
                if (!className.equals(decodeStringWithKey(13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", (byte) (81 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                    c = -1;
                    break;
                }
                c = 8;
                break;
            }
            case 515339810:
                if (!className.equals(decodeString("", 10 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    c = -1;
                    break;
                }
                c = 14;
                break;
            case 957243679:
                if (className.equals(decodeString("", TextUtils.getTrimmedLength("") + 21).intern())) {
                    // Either parity leads to a listener class: odd gives 19,
                    // NativeAdEventListener, and even gives 18, BannerAdEventListener. With
                    // counterB at 3 the sum is 62, so 18.
                    int next = counterB + 59;
                    counterA = next % 128;
                    c = next % 2 != 0 ? 19 : 18;
                    break;
                }
                c = -1;
                break;
            case 1228411167:
                // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the
                // decoded length is 27 on any thread.
                if (!className.equals(decodeStringWithKey((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27, "", (byte) (125 - KeyEvent.keyCodeFromString(""))).intern())) {
                    c = -1;
                    break;
                }
                c = 17;
                break;
            case 1564529113:
                if (className.equals(decodeString("", View.resolveSize(0, 0) + 11).intern())) {
                    // An even counterA + 27 gives 70, which maps to null; an odd one gives 24,
                    // ContextData. With counterA at 0 the sum is 27, so 24.
                    int next = counterA + 27;
                    counterB = next % 128;
                    c = next % 2 == 0 ? 70 : 24;
                    break;
                }
                c = -1;
                break;
            case 1955888231:
                if (className.equals(decodeString("", 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case 2035398868:
                if (className.equals(decodeStringWithKey(TextUtils.indexOf("", "", 0, 0) + 9, "", (byte) ((android.os.Process.myTid() >> 22) + 14)).intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            // A hash with no case never reaches equals and resolves to null.
            default:
                c = -1;
                break;
        }
        switch (c) {
            // Codes 0 and 1 come from two different names and both give the com.inmobi.rendering
            // activity; codes 2 and 3 do the same for the one in com.inmobi.ads.rendering.
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7: {
                Class type = AdContainer.RenderingProperties.class;
                int next = counterA + 9;
                counterB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return type;
            }
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            case 21:
                return AdResponse.class;
            case 22:
                return AdSet.class;
            case 23:
                return Ad.class;
            case 24:
                return ContextData.class;
            default:
                return null;
        }
    }

    /**
     * Reads the version from InMobiSdk, stepping counterA before the call and counterB after it.
     */
    @Override
    public final String getSdkVersion() {
        counterA = (counterB + 67) % 128;
        String version = InMobiSdk.getVersion();
        int next = counterA + 59;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 4 / 0;
        }
        return version;
    }

    /**
     * Builds a fresh HashMap on each call with thirteen handlers keyed by decoded names. Every
     * handler reads only params.get(0), casts it to the type its target method takes and ignores
     * args, so an empty list throws IndexOutOfBoundsException and an argument of the wrong type
     * throws ClassCastException. If two keys decoded to the same text, only the later handler
     * would stay in the map.
     */
    @Override
    final Map<String, NamedHandler> createHandlers() {
        Map<String, NamedHandler> handlersMap = new HashMap<>();
        handlersMap.put(decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The argument must be a String; a null one makes toPlacementType throw at
                // hashCode.
                return InMobiBridge.toPlacementType((String) params.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        handlersMap.put(decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // Same pattern for markup names; a name it does not know maps to null.
                return InMobiBridge.toMarkupType((String) params.get(0));
            }
        });
        handlersMap.put(decodeString("", Color.blue(0) + 12).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // Returns the container's data model as an untyped Object.
                return InMobiBridge.extractDataModel((AdContainer) params.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlersMap.put(decodeStringWithKey(18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "", (byte) (AndroidCharacter.getMirror('0') + 49)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // toCreativeType decides which match gives UNSUPPORTED_OR_UNKNOWN and which input
                // gives null.
                return InMobiBridge.toCreativeType((String) params.get(0));
            }
        });
        handlersMap.put(decodeStringWithKey(TextUtils.lastIndexOf("", '0', 0, 0) + 15, "", (byte) (TextUtils.getOffsetAfter("", 0) + 103)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // Takes an AdResponse and returns its placement id.
                return InMobiBridge.extractPlacementId((AdResponse) params.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlersMap.put(decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The ad sets returned here are the AdSet values that the rewarded and ads
                // handlers take.
                return InMobiBridge.extractAdSets((AdResponse) params.get(0));
            }
        });
        handlersMap.put(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // isRewarded's Boolean is returned boxed.
                return InMobiBridge.extractRewarded((AdSet) params.get(0));
            }
        });
        handlersMap.put(decodeStringWithKey((ViewConfiguration.getTouchSlop() >> 8) + 6, "", (byte) (7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The Ad items in this list are what the context-data, rewards, web-vast and
                // creative-id handlers take.
                return InMobiBridge.extractAds((AdSet) params.get(0));
            }
        });
        handlersMap.put(decodeString("", TextUtils.getOffsetBefore("", 0) + 14).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The ContextData returned here is what the advertised-content handler expects, so
                // one handler's output can feed the next.
                return InMobiBridge.extractContextData((Ad) params.get(0));
            }
        });
        handlersMap.put(decodeString("", 9 - ExpandableListView.getPackedPositionChild(0L)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The rewards map is returned as the ad gives it.
                return InMobiBridge.extractRewards((Ad) params.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        handlersMap.put(decodeStringWithKey(10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", (byte) (37 - ImageFormat.getBitsPerPixel(0))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The ad's web VAST text is returned as a String.
                return InMobiBridge.extractWebVast((Ad) params.get(0));
            }
        });
        handlersMap.put(decodeStringWithKey(13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", (byte) (102 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // Returns the ad's creative id.
                return InMobiBridge.extractCreativeId((Ad) params.get(0));
            }
        });
        int contentKeyLength = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlersMap.put(decodeStringWithKey(contentKeyLength, "", (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> params, CommandArgs args) {
                // The last link of the chain: ContextData to its advertised-content string.
                return InMobiBridge.extractAdvertisedContent((ContextData) params.get(0));
            }
        });
        // The counter step comes after every put, so a throw from any decoder leaves counterA
        // unchanged.
        counterA = (counterB + 25) % 128;
        return handlersMap;
    }

    /**
     * Maps a name to an InMobi placement type. A string with hash 1554700484 that equals its
     * decoded name gives PLACEMENT_TYPE_INLINE; one with hash -1097819034 that equals its decoded
     * name gives FULLSCREEN or INLINE, chosen by the parity of counterA + 19; anything else gives
     * null.
     */
    private static Enum toPlacementType(String string) {
        int hashCode = string.hashCode();
        int c;
        if (hashCode != -1097819034) {
            if (hashCode != 1554700484 || !string.equals(decodeStringWithKey(21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", (byte) (10 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                c = -1;
            } else {
                c = 0;
            }
        } else if (!string.equals(decodeString("", (android.os.Process.myTid() >> 22) + 25).intern())) {
            c = -1;
        } else {
            // With counterA at 0 the sum is 19, odd, so code 1 and FULLSCREEN; with counterA at 1
            // the sum is 20, even, so code 0 and INLINE.
            int next = counterA + 19;
            counterB = next % 128;
            if (next % 2 != 0) {
                c = 1;
            } else {
                c = 0;
            }
        }
        // Code -1 ends in null, 1 returns fullscreen, and 0 falls through to inline below.
        if (c != 0) {
            if (c != 1) {
                int next = counterB + 77;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int trap = 19 / 0;
                }
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        counterB = (counterA + 19) % 128;
        return type;
    }

    /**
     * Three known names map to HTML (code 0), INM_JSON (1) and UNKNOWN (2); any other string,
     * including one that only shares a hash, keeps c at -1 and gives null.
     */
    private static Enum toMarkupType(String string) {
        int next = counterB + 1;
        counterA = next % 128;
        int hashCode = string.hashCode();
        if (next % 2 != 0) {
            int trap = 17 / 0;
        }
        // Because c starts at -1, each case sets it only when equals succeeds.
        int c = -1;
        switch (hashCode) {
            case 556003820:
                if (string.equals(decodeStringWithKey(22 - TextUtils.lastIndexOf("", '0', 0, 0), "", (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21)).intern())) {
                    c = 0;
                }
                break;
            case 556062505: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (string.equals(decodeStringWithKey(24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "", (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5)).intern())) {
                    c = 1;
                }
                break;
            }
            case 1382961856:
                if (string.equals(decodeStringWithKey(ImageFormat.getBitsPerPixel(0) + 23, "", (byte) (KeyEvent.keyCodeFromString("") + 125)).intern())) {
                    counterB = (counterA + 125) % 128;
                    c = 2;
                }
                break;
            default:
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        int after = counterB + 43;
        counterA = after % 128;
        if (after % 2 != 0) {
            ((InMobiBridge) null).superHashCode();
            throw null;
        }
        return type;
    }

    /**
     * Maps a name to an InMobi creative type: hash -2102692847 gives DISPLAY, hash -1357644918
     * gives VIDEO and hash 235669401 gives UNSUPPORTED_OR_UNKNOWN, each only after equals confirms
     * the decoded name; every other string gives null.
     */
    private static Enum toCreativeType(String string) {
        int hashCode = string.hashCode();
        // Unlike the other converters, c starts at 0, so a match on hash 235669401 leaves it there
        // and falls through to UNSUPPORTED_OR_UNKNOWN at the end.
        int c = 0;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode != 235669401 || !string.equals(decodeStringWithKey(24 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", (byte) (32 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                    c = -1;
                }
            } else if (string.equals(decodeStringWithKey((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22, "", (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 16)).intern())) {
                counterA = (counterB + 1) % 128;
                c = 1;
            } else {
                c = -1;
            }
        } else {
            float complexToFloat = TypedValue.complexToFloat(0);
            if (string.equals(decodeString("", 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                // Both counters step here, counterA from counterB and then counterB from the new
                // counterA; with counterB at 1 they become 16 and 95.
                counterA = (counterB + 15) % 128;
                counterB = (counterA + 79) % 128;
                c = 2;
            } else {
                c = -1;
            }
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            AdUnit.AdCreativeType creativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            int next = counterB + 41;
            counterA = next % 128;
            if (next % 2 != 0) {
                ((InMobiBridge) null).superHashCode();
                throw null;
            }
            return creativeType;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Each extract method calls one getter on its argument and returns the result as an Object for
     * the script; a null argument throws NullPointerException.
     */
    private static Object extractDataModel(AdContainer adContainer) {
        int next = counterB + 81;
        counterA = next % 128;
        Object dataModel = adContainer.getDataModel();
        if (next % 2 != 0) {
            int trap = 90 / 0;
        }
        counterB = (counterA + 103) % 128;
        return dataModel;
    }

    private static Object extractPlacementId(AdResponse adResponse) {
        counterB = (counterA + 23) % 128;
        Long placementId = adResponse.getPlacementId();
        counterB = (counterA + 101) % 128;
        return placementId;
    }

    private static Object extractAdSets(AdResponse adResponse) {
        counterA = (counterB + 113) % 128;
        List adSets = adResponse.getAdSets();
        int next = counterA + 97;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adSets;
    }

    private static Object extractRewarded(AdSet adSet) {
        int next = counterA + 11;
        counterB = next % 128;
        Boolean rewarded = adSet.isRewarded();
        if (next % 2 == 0) {
            int trap = 13 / 0;
        }
        return rewarded;
    }

    private static Object extractAds(AdSet adSet) {
        counterB = (counterA + 41) % 128;
        // The list goes back as getAds returns it, with no copy made here.
        LinkedList ads = adSet.getAds();
        counterB = (counterA + 23) % 128;
        return ads;
    }

    private static Object extractContextData(Ad ad) {
        counterA = (counterB + 79) % 128;
        // The ContextData read here is what extractAdvertisedContent takes.
        ContextData contextData = ad.getContextData();
        counterB = (counterA + 29) % 128;
        return contextData;
    }

    private static Object extractRewards(Ad ad) {
        int next = counterB + 31;
        counterA = next % 128;
        Map rewards = ad.getRewards();
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
        counterB = (counterA + 5) % 128;
        return rewards;
    }

    private static Object extractWebVast(Ad ad) {
        int next = counterB + 93;
        counterA = next % 128;
        String webVast = ad.getWebVast();
        if (next % 2 != 0) {
            int trap = 92 / 0;
        }
        return webVast;
    }

    private static Object extractCreativeId(Ad ad) {
        int next = counterA + 37;
        counterB = next % 128;
        if (next % 2 == 0) {
            ad.getCreativeId();
            throw null;
        }
        return ad.getCreativeId();
    }

    private static Object extractAdvertisedContent(ContextData contextData) {
        counterB = (counterA + 5) % 128;
        String advertisedContent = contextData.getAdvertisedContent();
        counterA = (counterB + 49) % 128;
        return advertisedContent;
    }

    /**
     * Decodes the input two chars at a time: each pair gets 16 rounds of shift, add and XOR keyed
     * by maskKeyA to maskKeyD, with sum starting at 58224 and dropping by 40503 each round. Every
     * char result is cut to 16 bits. The output keeps min(keyLength, input length) chars. The
     * input length must be even, because each step reads index + 1.
     */
    private static String decodeString(String encodedStr, int keyLength) {
        String decoded;
        // A null input leaves charArray null and fails at charArray.length inside the lock, and
        // the lock is released as the exception leaves.
        char[] charArray = encodedStr != null ? encodedStr.toCharArray() : null;
        synchronized (CipherState.lock) {
            int length = charArray.length;
            char[] decodedChars = new char[length];
            CipherState.index = 0;
            char[] block = new char[2];
            while (CipherState.index < charArray.length) {
                block[0] = charArray[CipherState.index];
                block[1] = charArray[CipherState.index + 1];
                // After round one sum is 58224 - 40503 = 17721, and after round two it is -22782;
                // it is kept as an int, but only its low 16 bits can reach the chars.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The right char is updated from the left before the left is updated from the
                    // new right, so the second line must see the first line's result.
                    block[1] = (char) (block[1] - ((((block[0] << 4) + maskKeyD) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + maskKeyC)));
                    block[0] = (char) (block[0] - (((block[1] >>> 5) + maskKeyB) ^ ((block[1] + sum) ^ ((block[1] << 4) + maskKeyA))));
                    sum -= 40503;
                }
                decodedChars[CipherState.index] = block[0];
                decodedChars[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Math.min stops a keyLength larger than the input from overrunning decodedChars; a
            // smaller keyLength drops the tail.
            decoded = new String(decodedChars, 0, Math.min(keyLength, decodedChars.length));
        }
        return decoded;
    }

    /**
     * Decodes pairs by their place in a grid charModulus wide (emptyCharBuffer). Equal pairs just
     * lose salt. Pairs in one column move up a row and pairs in one row move left a column, both
     * wrapping; other pairs swap columns. The result always has the requested length, and chars
     * past the input's end stay 0.
     */
    private static String decodeStringWithKey(int length, String cipherKey, byte salt) {
        String decoded;
        char[] charArray = cipherKey != null ? cipherKey.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] cipher = emptyCharBuffer;
            char mod = charModulus;
            char[] result = new char[length];
            // With length 5 the pair loop covers positions 0 to 3, and result[4] takes
            // charArray[4] - salt when the input has at least 5 chars, else 0.
            if (length % 2 != 0) {
                length--;
                result[length] = charArray.length > length ? (char) (charArray[length] - salt) : 0;
            }
            if (length > 1) {
                CharDecodeState.index = 0;
                while (CharDecodeState.index < Math.min(length, charArray.length)) {
                    CharDecodeState.charA = charArray[CharDecodeState.index];
                    CharDecodeState.charB = charArray[CharDecodeState.index + 1];
                    // Equal chars skip the grid, since both would sit in one cell.
                    if (CharDecodeState.charA == CharDecodeState.charB) {
                        result[CharDecodeState.index] = (char) (CharDecodeState.charA - salt);
                        result[CharDecodeState.index + 1] = (char) (CharDecodeState.charB - salt);
                    } else {
                        char x1 = (char) (CharDecodeState.charA / mod);
                        CharDecodeState.rowA = x1;
                        char y1 = (char) (CharDecodeState.charA % mod);
                        CharDecodeState.colA = y1;
                        char x2 = (char) (CharDecodeState.charB / mod);
                        CharDecodeState.rowB = x2;
                        char y2 = (char) (CharDecodeState.charB % mod);
                        CharDecodeState.colB = y2;
                        // Same column: 10 (row 1, col 3) and 17 (row 2, col 3) step up to rows 0
                        // and 1 and read grid cells 3 and 10; row 0 wraps to row 6.
                        if (y1 == y2) {
                            CharDecodeState.rowA = (char) (((CharDecodeState.rowA + mod) - 1) % mod);
                            CharDecodeState.rowB = (char) (((CharDecodeState.rowB + mod) - 1) % mod);
                            result[CharDecodeState.index] = cipher[(CharDecodeState.rowA * mod) + CharDecodeState.colA];
                            result[CharDecodeState.index + 1] = cipher[(CharDecodeState.rowB * mod) + CharDecodeState.colB];
                        } else if (x1 == x2) {
                            CharDecodeState.colA = (char) (((CharDecodeState.colA + mod) - 1) % mod);
                            CharDecodeState.colB = (char) (((CharDecodeState.colB + mod) - 1) % mod);
                            result[CharDecodeState.index] = cipher[(CharDecodeState.rowA * mod) + CharDecodeState.colA];
                            result[CharDecodeState.index + 1] = cipher[(CharDecodeState.rowB * mod) + CharDecodeState.colB];
                        } else {
                            result[CharDecodeState.index] = cipher[(CharDecodeState.rowA * mod) + CharDecodeState.colB];
                            result[CharDecodeState.index + 1] = cipher[(CharDecodeState.rowB * mod) + CharDecodeState.colA];
                        }
                    }
                    CharDecodeState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
