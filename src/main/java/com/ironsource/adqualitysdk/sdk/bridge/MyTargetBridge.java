package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetBridge extends Descriptor {

    public MyTargetBridge(final String label) {
        super(label);
    }

    @Override
    public final String getSdkVersion() {

        String sdkVersion;

        try {
            sdkVersion = (String) MyTargetVersion.class.getDeclaredField(decodeDigraph(View.MeasureSpec.getMode(0) + 7, "", (byte)(66 - Drawable.resolveOpacity(0, 0))).intern()).get(null);
        } catch (Exception e) {
            try {
                return AdSdkRegistry.getInstance().getReflectionHelper().getStaticFieldValue(MyTargetVersion.class, decodeDigraph(12 - TextUtils.getCapsMode("", 0, 0), "", (byte)(43 - TextUtils.indexOf("", "", 0, 0))).intern());
            } catch (Exception ignored) {
                return null;
            }
        }
        return sdkVersion;
    }

    @Override
    final Class findClass(final String className) {
        char c;
        switch (className.hashCode()) {
            case -2103294848:
                if (className.equals(decodeDigraph((ViewConfiguration.getTapTimeout() >> 16) + 9, "", (byte)(View.MeasureSpec.makeMeasureSpec(0, 0) + 104))
                        .intern())) {
                    c = '\t';
                    break;
                }
                c = '\uffff';
                break;
            case -1850459313:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = '\r';
                    break;
                }
                c = '\uffff';
                break;
            case -1766129765:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 2;
                    break;
                }
                c = '\uffff';
                break;
            case -1282477456:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 1;
                    break;
                }
                c = '\uffff';
                break;
            case -958537051:
                if (className.equals(decodeDigraph(8 - android.os.Process.getGidForName(""), "", (byte)(47 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .intern())) {
                    c = 7;
                    break;
                }
                c = '\uffff';
                break;
            case -609786639:
                if (className.equals(decodeDigraph(9 - TextUtils.lastIndexOf("", '0', 0, 0), "", (byte)(35 - TextUtils.indexOf("", '0')))
                        .intern())) {
                    c = 14;
                    break;
                }
                c = '\uffff';
                break;
            case -498709917:
                if (className.equals(decodeDigraph(22 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", (byte)((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 109))
                        .intern())) {
                    c = '\f';
                    break;
                }
                c = '\uffff';
                break;
            case -393802555:
                if (className.equals(decodeDigraph(View.MeasureSpec.makeMeasureSpec(0, 0) + 18, "", (byte)(View.combineMeasuredStates(0, 0) + 46))
                        .intern())) {
                    c = 15;
                    break;
                }
                c = '\uffff';
                break;
            case 65555862:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 19;
                    break;
                }
                c = '\uffff';
                break;
            case 320151695:
                if (className.equals(decodeDigraph((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)) + 14, "", (byte)(View.resolveSizeAndState(0, 0, 0) + 45))
                        .intern())) {
                    c = 11;
                    break;
                }
                c = '\uffff';
                break;
            case 421929408:
                if (className.equals(decodeDigraph(Color.rgb(0, 0, 0) + 16777234, "", (byte)(74 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))))
                        .intern())) {
                    c = 10;
                    break;
                }
                c = '\uffff';
                break;
            case 448638071:
                if (className.equals(decodeDigraph(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", (byte)(MotionEvent.axisFromString("") + 20))
                        .intern())) {
                    c = 16;
                    break;
                }
                c = '\uffff';
                break;
            case 487251537:
                if (className.equals(decodeDigraph(TextUtils.indexOf("", "") + 14, "", (byte)(75 - View.resolveSizeAndState(0, 0, 0)))
                        .intern())) {
                    c = 5;
                    break;
                }
                c = '\uffff';
                break;
            case 544598087:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 4;
                    break;
                }
                c = '\uffff';
                break;
            case 1125320581:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = '\b';
                    break;
                }
                c = '\uffff';
                break;
            case 1146816194:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 17;
                    break;
                }
                c = '\uffff';
                break;
            case 1413638316:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 3;
                    break;
                }
                c = '\uffff';
                break;
            case 1955824356:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 18;
                    break;
                }
                c = '\uffff';
                break;
            case 1982630644:
                if (className.equals(decodeDigraph(5 - android.os.Process.getGidForName(""), "", (byte)(37 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))))
                        .intern())) {
                    c = 6;
                    break;
                }
                c = '\uffff';
                break;
            case 2040577055:
                if (className.equals(decodeChars("", new int[]{}, false)
                        .intern())) {
                    c = 0;
                    break;
                }
                c = '\uffff';
                break;
            default:
                c = '\uffff';
                break;
        }
        switch (c) {
            case '\u0000':
                return MyTargetConfig.class;
            case '\u0001':
                return MyTargetManager.class;
            case '\u0002':
                return MyTargetVersion.class;
            case '\u0003':
            case '\u0004':
                return MyTargetActivity.class;
            case '\u0005':
                return MyTargetActivity.ActivityEngine.class;
            case '\u0006':
                return BaseAd.class;
            case '\u0007':
                return VideoData.class;
            case '\b':
                return ImageData.class;
            case '\t':
                return AudioData.class;
            case '\n':
                return BaseInterstitialAd.class;
            case '\u000b':
                return InterstitialAd.class;
            case '\f':
                return InterstitialAd.InterstitialAdListener.class;
            case '\r':
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
        }
        return null;
    }

    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        final Map<String, Descriptor.NamedHandler> methodMap = new HashMap<>();

        methodMap.put(decodeChars("", new int[]{}, true).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(final List<Object> args, final CommandArgs commandArgs) {
                return getRewardType((Reward) args.get(0));
            }
        });

        return methodMap;
    }

    private static String getRewardType(final Reward reward) {
        return reward.type;
    }

    private static char[] decodeAlphabet = {};
    private static char[] lookupTable = {};

    private static char modulus = '\u0007';

    // Decodes a string by digraph substitution over a grid of width modulus taken from decodeAlphabet.
    private static String decodeDigraph(int count, String data, byte cpOffset) {
        char[] chars = null;
        if (data != null) {
            chars = data.toCharArray();
        }

        synchronized (CharDecodeState.lock) {
            final char[] dict = decodeAlphabet;
            final char mod = modulus;
            final char[] res = new char[count];
            if (count % 2 != 0) res[--count] = (char) (chars[count] - cpOffset);
            if (count > 1) {
                for (CharDecodeState.index = 0; CharDecodeState.index < count; CharDecodeState.index += 2) {
                    CharDecodeState.first = chars[CharDecodeState.index];
                    CharDecodeState.second = chars[CharDecodeState.index + 1];
                    if (CharDecodeState.first == CharDecodeState.second) {
                        res[CharDecodeState.index] = (char) (CharDecodeState.first - cpOffset);
                        res[CharDecodeState.index + 1] = (char) (CharDecodeState.second - cpOffset);
                    } else {
                        CharDecodeState.row1 = CharDecodeState.first / mod;
                        CharDecodeState.col1 = CharDecodeState.first % mod;
                        CharDecodeState.row2 = CharDecodeState.second / mod;
                        CharDecodeState.col2 = CharDecodeState.second % mod;
                        if (CharDecodeState.col1 == CharDecodeState.col2) {
                            CharDecodeState.row1 = (CharDecodeState.row1 + mod - 1) % mod;
                            CharDecodeState.row2 = (CharDecodeState.row2 + mod - 1) % mod;
                            int x = CharDecodeState.row1 * mod + CharDecodeState.col1;
                            int y = CharDecodeState.row2 * mod + CharDecodeState.col2;
                            res[CharDecodeState.index] = dict[x];
                            res[CharDecodeState.index + 1] = dict[y];
                        } else if (CharDecodeState.row1 == CharDecodeState.row2) {
                            CharDecodeState.col1 = (CharDecodeState.col1 + mod - 1) % mod;
                            CharDecodeState.col2 = (CharDecodeState.col2 + mod - 1) % mod;
                            int x = CharDecodeState.row1 * mod + CharDecodeState.col1;
                            int y = CharDecodeState.row2 * mod + CharDecodeState.col2;
                            res[CharDecodeState.index] = dict[x];
                            res[CharDecodeState.index + 1] = dict[y];
                        } else {
                            int x = CharDecodeState.row1 * mod + CharDecodeState.col2;
                            int y = CharDecodeState.row2 * mod + CharDecodeState.col1;
                            res[CharDecodeState.index] = dict[x];
                            res[CharDecodeState.index + 1] = dict[y];
                        }
                    }
                }
            }

            return new String(res);
        }
    }

    // Decodes a string from a slice of lookupTable: optional bit expansion, rotation, reversal and shift.
    private static String decodeChars(String data, int[] params, boolean reverse) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            synchronized (DecodeState.lock) {
                final int start = params[0];
                final int len = params[1];
                final int delta = params[2];
                final int offset = params[3];
                char[] result;
                char[] src = lookupTable;
                result = new char[len];
                System.arraycopy(src, start, result, 0, result.length);
                if (bytes != null) {
                    final char[] tmp = new char[len];
                    char carry = 0;
                    for (DecodeState.index = 0; DecodeState.index < len; DecodeState.index++) {
                        if (bytes[DecodeState.index] == 1) {
                            tmp[DecodeState.index] = (char) ((result[DecodeState.index] << 1) + 1 - carry);
                        } else {
                            tmp[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - carry);
                        }
                        carry = tmp[DecodeState.index];
                    }
                    result = tmp;
                }

                if (offset > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(result, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, result, len - offset, offset);
                    System.arraycopy(tmp, offset, result, 0, len - offset);
                }

                if (reverse) {
                    final char[] tmp = new char[len];
                    for (DecodeState.index = 0; DecodeState.index < len; DecodeState.index++) {
                        tmp[DecodeState.index] = result[len - DecodeState.index - 1];
                    }
                    result = tmp;
                }

                if (delta > 0) {
                    for (DecodeState.index = 0; DecodeState.index < len; DecodeState.index++) {
                        result[DecodeState.index] = (char) (result[DecodeState.index] - params[2]);
                    }
                }

                return new String(result);
            }
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable $ex) throws T {
        throw (T) $ex;
    }
}
