/*
 * Adapts an ad SDK to the Descriptor bridge. findClass turns a string key into one of that SDK's
 * classes. createHandlers registers two named handlers that attach a listener to an interstitial
 * or a rewarded ad. getSdkVersion reports the SDK's version string. The keys are built at run time
 * by decryptSymbols and decryptText, each of which holds a lock on a shared state object while it
 * works, so concurrent decodes run one at a time. The static counters IsOverlapping and
 * getAuthRequestContext are bumped on most calls and reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state beyond what Descriptor keeps for the label, so all SDK work is done
 * through static helpers.
 */
public final class OguryAdapter extends Descriptor {
    private static int IsOverlapping;
    private static int getAuthRequestContext = 1;
    /**
     * Added to decryptSymbols' third argument to give the decoded length; a sum of -1 switches to
     * reading the length from the tables.
     */
    private static int lengthOffset = 47;
    private static short[] symbolShorts;
    /**
     * Added to decryptSymbols' second argument to form the first decoded character.
     */
    private static int charBase = -243734116;
    /**
     * Added to decryptSymbols' fourth argument to form a table index, both for the length lookup
     * and for the start of the backward read.
     */
    private static int indexBase = -1075144247;
    /**
     * Preferred over symbolShorts whenever it is non-null, so symbolShorts is consulted only if
     * this array is set to null.
     */
    private static byte[] symbolBytes = {};
    /**
     * Used by decryptText both as the seed passed to StringKeyState.decode and as the multiplier
     * in the per-character mask.
     */
    private static long textKey = 1423164943521483465L;

    /**
     * Reached from the first handler in createHandlers, which passes list elements 0 and 1 as the
     * ad and its listener.
     */
    static void bindInterstitial(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int i = 2 % 2;
        // Adding 75 to the counter and reducing modulo 128 keeps IsOverlapping between 0 and 127.
        int i1 = getAuthRequestContext + 75;
        IsOverlapping = i1 % 128;
        int i2 = i1 % 2;
        applyInterstitialListener(oguryInterstitialAd, oguryInterstitialAdListener);
        if (i2 != 0) {
            int i3 = 24 / 0;
        }
    }

    /**
     * Reached from the second handler in createHandlers; it sets the rewarded listener through
     * applyRewardedListener.
     */
    static void bindRewarded(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int i = 2 % 2;
        int i1 = getAuthRequestContext + 89;
        IsOverlapping = i1 % 128;
        int i2 = i1 % 2;
        applyRewardedListener(oguryRewardedAd, oguryRewardedAdListener);
        int i3 = IsOverlapping + 111;
        getAuthRequestContext = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The label is handed unchanged to Descriptor, which owns it.
     */
    public OguryAdapter(String label) {
        super(label);
    }

    // Maps an encoded class key to the matching Ogury SDK class.
    @Override
    final Class findClass(String origin) {
        int i = 2 % 2;
        int match = 1;
        // The hash switch only narrows the candidates. The equals check in each case confirms the
        // key, because different strings can share a hash code, and a failed check sets match to
        // -1.
        switch (origin.hashCode()) {
            case -1704786309:
                // Each candidate key is decoded on every call and interned, so a miss costs a full
                // decode. Color.green(0) is 0, so the first argument here is 85.
                if (origin.equals(decryptSymbols((short) (85 - Color.green(0)), 243734189 - Color.alpha(0),
                        TextUtils.indexOf("", '0') - 47, TextUtils.indexOf("", "", 0, 0) + 1075144296,
                        (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39)).intern())) {
                    break;
                }
                match = -1;
                break;
            case -734879533:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (origin.equals(decryptText("",
                            uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern())) {
                        int i2 = getAuthRequestContext + 89;
                        IsOverlapping = i2 % 128;
                        int i3 = i2 % 2;
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 76142724:
                // View.resolveSize(0, 0) yields 0 for a size of 0 with an unspecified spec, so the
                // argument is 1.
                if (origin.equals(decryptText("", 1 - View.resolveSize(0, 0))
                        .intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case 82913255:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (origin.equals(decryptSymbols((short) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 243734195,
                            ImageFormat.getBitsPerPixel(0) - 47,
                            1075144335 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 19)).intern())) {
                        int i2 = getAuthRequestContext + 31;
                        IsOverlapping = i2 % 128;
                        int i3 = i2 % 2;
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 186993737:
                if (origin.equals(decryptSymbols((short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54),
                        243734195 - (android.os.Process.myPid() >> 22), -49 - TextUtils.indexOf("", '0', 0),
                        1075144362 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (byte) (KeyEvent.getDeadChar(0, 0) - 115)).intern())) {
                    int i2 = getAuthRequestContext + 49;
                    IsOverlapping = i2 % 128;
                    int i3 = i2 % 2;
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case 1169123445:
                if (origin.equals(decryptText("",
                        1 - View.combineMeasuredStates(0, 0)).intern())) {
                    int i2 = IsOverlapping + 75;
                    getAuthRequestContext = i2 % 128;
                    int i3 = i2 % 2;
                    match = 5;
                    if (i3 == 0) {
                        int i4 = 4 % 5;
                    }
                    break;
                }
                match = -1;
                break;
            case 1789379091:
                if (origin.equals(decryptSymbols((short) (37 - Color.argb(0, 0, 0, 0)), TextUtils.indexOf("", '0') + 243734196,
                        -48 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1075144317,
                        (byte) (AndroidCharacter.getMirror('0') + 19)).intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case 1866202823:
                if (!origin.equals(decryptSymbols((short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50),
                        TextUtils.lastIndexOf("", '0', 0) + 243734216, Color.rgb(0, 0, 0) + 16777168,
                        1075144247 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (byte) (52 - View.resolveSizeAndState(0, 0, 0))).intern())) {
                    match = -1;
                    break;
                }
                match = 0;
                break;
            default:
                match = -1;
                break;
        }
        // The second switch maps each match code to a class. Codes 0 and 1 share
        // InterstitialActivity, and -1 or any other code yields null, so callers must handle an
        // unknown key as null.
        switch (match) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                {
                    Class<OguryRewardedAdListener> listenerClass = OguryRewardedAdListener.class;
                    int i2 = IsOverlapping + 51;
                    getAuthRequestContext = i2 % 128;
                    int i3 = i2 % 2;
                    return listenerClass;
                }
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        int i = 2 % 2;
        // A fresh map is built on each call; the two entries are keyed by decoded strings, and
        // handlers are looked up by those names.
        Map<String, Descriptor.NamedHandler> map = new HashMap<>();
        map.put(decryptText("",
                -TextUtils.indexOf("", '0', 0, 0)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs commandArgs) {
                // The handler needs at least two list elements of the expected types. A shorter
                // list throws IndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                OguryAdapter.bindInterstitial((OguryInterstitialAd) list.get(0), (OguryInterstitialAdListener) list.get(1));
                return null;
            }
        });
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so s becomes 124. The key's arguments are
        // computed into locals before the call.
        short s = (short) (Color.rgb(0, 0, 0) + 16777340);
        int i1 = 243734231 - ExpandableListView.getPackedPositionType(0L);
        int i2 = TextUtils.indexOf("", "", 0, 0) - 48;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The fourth argument adds the sign of the global action key timeout to a constant, in the
        // same way as in findClass.
        map.put(decryptSymbols(s, i1, i2, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1075144384,
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 114)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs commandArgs) {
                // This is the same contract as the first handler: element 0 is the rewarded ad and
                // element 1 is its listener.
                OguryAdapter.bindRewarded((OguryRewardedAd) list.get(0), (OguryRewardedAdListener) list.get(1));
                return null;
            }
        });
        int i3 = getAuthRequestContext + 61;
        IsOverlapping = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    @Override
    public final String getSdkVersion() {
        int i = 2 % 2;
        int i1 = IsOverlapping + 125;
        getAuthRequestContext = i1 % 128;
        int i2 = i1 % 2;
        String sdkVersion;
        // Any Throwable from the SDK call, including linkage errors raised when the class cannot
        // be loaded, is caught and returned as null rather than propagated.
        try {
            sdkVersion = Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
        int i3 = getAuthRequestContext + 19;
        IsOverlapping = i3 % 128;
        int i4 = i3 % 2;
        return sdkVersion;
    }

    private static void applyInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int i = 2 % 2;
        int i1 = getAuthRequestContext + 65;
        IsOverlapping = i1 % 128;
        int i2 = i1 % 2;
        // The listener is passed straight to the ad, so a null ad throws NullPointerException
        // here.
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        int i3 = getAuthRequestContext + 91;
        IsOverlapping = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
    }

    private static void applyRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int i = 2 % 2;
        int i1 = getAuthRequestContext + 3;
        IsOverlapping = i1 % 128;
        int i2 = i1 % 2;
        // The same direct hand-off as for interstitials: the ad receives the listener object
        // itself.
        oguryRewardedAd.setListener(oguryRewardedAdListener);
        if (i2 != 0) {
            ((OguryAdapter) null).superHashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string constant from the symbol tables.
    private static String decryptSymbols(short s, int i, int i2, int i3, byte b) {
        String result;
        // Every step reads and writes the shared fields of BuilderCipherState, so the whole decode
        // must stay inside this lock or concurrent callers would corrupt each other's index and
        // previous character.
        synchronized (BuilderCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = lengthOffset;
            // The length is normally i2 plus lengthOffset. Only a sum of exactly -1 makes
            // fromTable 1, and then the length is taken from the table entry at indexBase + i3,
            // plus the offset.
            int length = i2 + offset;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = symbolBytes;
                if (bytes != null) {
                    // Narrowing to byte keeps the result within -128..127, so a table-derived
                    // length above 127 wraps negative and yields an empty string.
                    length = (byte) (bytes[indexBase + i3] + offset);
                } else {
                    length = (short) (symbolShorts[indexBase + i3] + offset);
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The read starts at the far end of the run and moves toward lower indexes;
                // fromTable shifts it by one to skip the stored length entry.
                BuilderCipherState.index = i3 + length - 2 + indexBase + fromTable;
                BuilderCipherState.key = b;
                // The first character comes from i alone; each later one is built relative to the
                // character before it.
                BuilderCipherState.current = (char) (i + charBase);
                sb.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                BuilderCipherState.counter = 1;
                while (BuilderCipherState.counter < length) {
                    byte[] bytes = symbolBytes;
                    if (bytes != null) {
                        byte value = bytes[BuilderCipherState.index--];
                        // Each step adds to the previous character the table value plus s, XORed
                        // with key. The char cast keeps the low 16 bits.
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (value + s) ^ BuilderCipherState.key));
                    } else {
                        short value = symbolShorts[BuilderCipherState.index--];
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (value + s) ^ BuilderCipherState.key));
                    }
                    sb.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    // Decodes an obfuscated string constant; the first four chars are the key prefix.
    private static String decryptText(String str, int i) {
        // A null input is passed on as a null array, and StringKeyState.decode handles it.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Like decryptSymbols, this holds a lock because the position and offset live in shared
        // static fields.
        synchronized (StringKeyState.lock) {
            char[] decoded = StringKeyState.decode(textKey, chars, i);
            StringKeyState.position = 4;
            while (StringKeyState.position < decoded.length) {
                StringKeyState.offset = StringKeyState.position - 4;
                // Each character is XORed with one prefix character, chosen by position modulo 4,
                // and with the offset times textKey; the char cast keeps the low 16 bits. For
                // example, position 5 uses prefix index 1 and offset 1.
                decoded[StringKeyState.position] = (char) (int) (decoded[StringKeyState.position] ^ decoded[StringKeyState.position % 4] ^ StringKeyState.offset * textKey);
                StringKeyState.position++;
            }
            // The result skips the prefix and has decoded.length minus 4 characters, so a decoded
            // array of exactly four characters gives an empty string.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Returns Descriptor's hash code directly, bypassing dynamic dispatch to any override lower in
     * the hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
