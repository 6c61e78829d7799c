package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends Descriptor {
    private static int rotatingCounter = 1;
    private static int rotatingIndex = 0;
    private static int decodeOffset = 106;
    private static boolean useStringSource = true;
    private static boolean useByteSource = true;
    private static char[] decodeTable = {};
    private static char alphabetTable = '\u0006';
    private static char[] pairTable = {};

    static Presage presageInstance() {
        int zero = 2 % 2;
        int step = rotatingCounter + 9;
        rotatingIndex = step % 128;
        if (step % 2 != 0) {
            getPresageInstance();
            throw null;
        }
        return getPresageInstance();
    }

    static void applyOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int zero = 2 % 2;
        int step = rotatingIndex + 25;
        rotatingCounter = step % 128;
        int parity = step % 2;
        bindOptinVideoCallback(video, callback);
        int nextStep = rotatingCounter + 35;
        rotatingIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static void applyInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int zero = 2 % 2;
        int step = rotatingCounter + 49;
        rotatingIndex = step % 128;
        int parity = step % 2;
        bindInterstitialCallback(interstitial, callback);
        int nextStep = rotatingCounter + 7;
        rotatingIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public PresageAdapter(String name) {
        super(name);
    }

    @Override
    final Class findClass(String region) {
        int zero = 2 % 2;
        int hashCode = region.hashCode();
        int index = 3;
        switch (hashCode) {
            case -2101347995:
                if (region.equals(decodeXorString(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
                        "").intern())) {
                    int step = rotatingIndex + 69;
                    rotatingCounter = step % 128;
                    if (step % 2 == 0) {
                        break;
                    }
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1907784110:
                if (!region.equals(decodePairString(Color.green(0) + 17,
                        "",
                        (byte) (83 - KeyEvent.keyCodeFromString(""))).intern())) {
                    index = -1;
                    break;
                }
                index = 9;
                break;
            case -1704786309:
                if (region.equals(decodePairString(TextUtils.getCapsMode("", 0, 0) + 20,
                        "",
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 113)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -938422005:
                if (region.equals(decodeXorString(null, 126 - TextUtils.lastIndexOf("", '0'), null,
                        "").intern())) {
                    int step = rotatingIndex + 23;
                    int counter = rotatingCounter = step % 128;
                    int parity = step % 2;
                    int nextStep = counter + 39;
                    rotatingIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -610604286:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (region.equals(decodeXorString(null,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null,
                            "").intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -126768170:
                if (region.equals(decodeXorString(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null,
                        "")
                        .intern())) {
                    int step = rotatingCounter + 7;
                    rotatingIndex = step % 128;
                    int parity = step % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (region.equals(decodeXorString(null, 127 - View.resolveSizeAndState(0, 0, 0), null, "")
                        .intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 698887547:
                if (region.equals(decodeXorString(null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null,
                        "")
                        .intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1067648736:
                if (region.equals(decodePairString(View.resolveSizeAndState(0, 0, 0) + 27,
                        "",
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 11)).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1346371759:
                {
                    int length = 7 - Color.green(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (region.equals(decodePairString(length, "",
                            (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49)).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1871097647:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (region.equals(decodeXorString(null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null,
                            "")
                            .intern())) {
                        int step = rotatingIndex + 15;
                        rotatingCounter = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2109755994:
                if (region.equals(decodeXorString(null, 127 - Color.argb(0, 0, 0, 0), null,
                        "")
                        .intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2128976055:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (region.equals(decodePairString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26,
                            "",
                            (byte) (47 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                {
                    Class<InterstitialActivity> activityClass = InterstitialActivity.class;
                    int step = rotatingIndex + 93;
                    rotatingCounter = step % 128;
                    int parity = step % 2;
                    return activityClass;
                }
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        int zero = 2 % 2;
        Map<String, Descriptor.NamedHandler> map = new HashMap<>();
        int length = 18 - KeyEvent.getDeadChar(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodePairString(length,
                "",
                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 114)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs commandArgs) {
                return PresageAdapter.presageInstance();
            }
        });
        map.put(decodePairString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 23,
                "",
                (byte) (1 - (android.os.Process.myPid() >> 22))).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs commandArgs) {
                PresageAdapter.applyInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });
        map.put(decodeXorString(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null,
                "")
                .intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs commandArgs) {
                PresageAdapter.applyOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        int step = rotatingCounter + 99;
        rotatingIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    @Override
    public final String getSdkVersion() {
        int zero = 2 % 2;
        int step = rotatingCounter + 49;
        rotatingIndex = step % 128;
        int parity = step % 2;
        String readVersionString = readVersionString();
        if (readVersionString != null) {
            int nextStep = rotatingCounter + 43;
            rotatingIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                float minVolume = AudioTrack.getMinVolume();
                return readVersionString.split(decodeXorString(null, 84 / (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, "")
                        .intern())[1];
            }
            float minVolume = AudioTrack.getMinVolume();
            return readVersionString.split(decodeXorString(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, "").intern())[0];
        }
        int nextStep = rotatingCounter + 47;
        rotatingIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final String readVersionString() {
        int zero = 2 % 2;
        int step = rotatingIndex + 81;
        rotatingCounter = step % 128;
        int parity = step % 2;
        String version;
        try {
            // Read the version reflectively, falling back to the SDK's own accessor
            version = (String) Class.forName(decodePairString(46 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    (byte) (16 - TextUtils.getTrimmedLength(""))).intern())
                    .getMethod(decodePairString(-TextUtils.indexOf("", '0', 0), "", (byte) (TextUtils.indexOf("", "") + 48))
                    .intern(), null).invoke(null, null);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
                return null;
            }
        }
        int nextStep = rotatingCounter + 5;
        rotatingIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 96 / 0;
        }
        return version;
    }

    private static Presage getPresageInstance() {
        int zero = 2 % 2;
        int step = rotatingCounter + 115;
        rotatingIndex = step % 128;
        if (step % 2 != 0) {
            Presage.getInstance();
            throw null;
        }
        Presage instance = Presage.getInstance();
        int nextStep = rotatingIndex + 79;
        rotatingCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return instance;
    }

    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int zero = 2 % 2;
        int step = rotatingCounter + 23;
        rotatingIndex = step % 128;
        int parity = step % 2;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (parity != 0) {
            int trap = 43 / 0;
        }
        int nextStep = rotatingCounter + 125;
        rotatingIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int zero = 2 % 2;
        int step = rotatingCounter + 59;
        rotatingIndex = step % 128;
        int parity = step % 2;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        int nextStep = rotatingCounter + 117;
        rotatingIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes a string by reversed table lookup with an offset
    private static String decodeXorString(String str, int shift, int[] codes, String bytesStr) {
        try {
            byte[] srcBytes = bytesStr != null ? bytesStr.getBytes("") : null;
            char[] srcChars = str != null ? str.toCharArray() : null;
            synchronized (DecodeBuffer.lock) {
                char[] table = decodeTable;
                int off = decodeOffset;
                if (useByteSource) {
                    char[] out = new char[DecodeBuffer.length = srcBytes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        out[DecodeBuffer.index] = (char) (table[(srcBytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + shift)] - off);
                        DecodeBuffer.index += 1;
                    }
                    return new String(out);
                } else if (useStringSource) {
                    char[] out = new char[DecodeBuffer.length = srcChars.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        out[DecodeBuffer.index] = (char) (table[(srcChars[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift)] - off);
                        DecodeBuffer.index += 1;
                    }
                    return new String(out);
                } else {
                    char[] out = new char[DecodeBuffer.length = codes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        out[DecodeBuffer.index] = (char) (table[(codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift)] - off);
                        DecodeBuffer.index += 1;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string pairwise through a square substitution grid
    private static String decodePairString(int length, String source, byte shift) {
        char[] src = source != null ? source.toCharArray() : null;
        String decoded;
        synchronized (CharDecodeState.lock) {
            char[] table = pairTable;
            char size = alphabetTable;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (src[length] - shift);
            }
            if (length > 1) {
                CharDecodeState.index = 0;
                while (CharDecodeState.index < length) {
                    CharDecodeState.charA = src[CharDecodeState.index];
                    CharDecodeState.charB = src[CharDecodeState.index + 1];
                    if (CharDecodeState.charA == CharDecodeState.charB) {
                        out[CharDecodeState.index] = (char) (CharDecodeState.charA - shift);
                        out[CharDecodeState.index + 1] = (char) (CharDecodeState.charB - shift);
                    } else {
                        CharDecodeState.rowA = CharDecodeState.charA / size;
                        CharDecodeState.colA = CharDecodeState.charA % size;
                        CharDecodeState.rowB = CharDecodeState.charB / size;
                        CharDecodeState.colB = CharDecodeState.charB % size;
                        if (CharDecodeState.colA == CharDecodeState.colB) {
                            CharDecodeState.rowA = (CharDecodeState.rowA + size - 1) % size;
                            CharDecodeState.rowB = (CharDecodeState.rowB + size - 1) % size;
                            int first = CharDecodeState.rowA * size + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * size + CharDecodeState.colB;
                            out[CharDecodeState.index] = table[first];
                            out[CharDecodeState.index + 1] = table[second];
                        } else if (CharDecodeState.rowA == CharDecodeState.rowB) {
                            CharDecodeState.colA = (CharDecodeState.colA + size - 1) % size;
                            CharDecodeState.colB = (CharDecodeState.colB + size - 1) % size;
                            int first = CharDecodeState.rowA * size + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * size + CharDecodeState.colB;
                            out[CharDecodeState.index] = table[first];
                            out[CharDecodeState.index + 1] = table[second];
                        } else {
                            int first = CharDecodeState.rowA * size + CharDecodeState.colB;
                            int second = CharDecodeState.rowB * size + CharDecodeState.colA;
                            out[CharDecodeState.index] = table[first];
                            out[CharDecodeState.index + 1] = table[second];
                        }
                    }
                    CharDecodeState.index += 2;
                }
            }
            decoded = new String(out);
        }
        return decoded;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
