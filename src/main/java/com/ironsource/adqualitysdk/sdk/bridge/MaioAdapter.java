package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Descriptor for the maio ads SDK.
 */
public final class MaioAdapter extends Descriptor {
    private static long timestamp;
    private static int switchCounter;
    private static char xorKey = '\uf4c8';
    private static int index = 0;
    private static int sequence = 1;

    static void bindListener(MaioAdsListenerInterface listener) {
        int i = 2 % 2;
        int i2 = sequence + 73;
        switchCounter = i2 % 128;
        int i3 = i2 % 2;
        registerListener(listener);
        int i4 = sequence + 43;
        switchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public MaioAdapter(final String label) {
        super(label);
    }

    /**
     * @see Descriptor#getSdkVersion()
     */
    @Override
    public final String getSdkVersion() {
        int i = 2 % 2;
        int i2 = sequence + 45;
        switchCounter = i2 % 128;
        int i3 = i2 % 2;
        String sdkVersion = MaioAds.getSdkVersion();
        int i4 = switchCounter + 59;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 11 / 0;
        }
        return sdkVersion;
    }

    @Override
    final Class findClass(String sdkClassName) {
        int i = 2 % 2;
        int i2 = sequence + 91;
        switchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            sdkClassName.hashCode();
            throw null;
        }
        int c = 1;
        switch (sdkClassName.hashCode()) {
            case -1799290762: {
                char xor = (char) TextUtils.getCapsMode("", 0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (!sdkClassName.equals(decryptString(xor, "\u0000\u0000\u0000\u0000", "", "",
                        -281075922 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))
                        .intern())) {
                    c = -1;
                    break;
                }
                int i3 = switchCounter + 83;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                c = 0;
                break;
            }
            case -1455130644: {
                char xor = (char) (11563 - TextUtils.getOffsetAfter("", 0));
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (sdkClassName.equals(decryptString(xor, "\u0000\u0000\u0000\u0000", "", "",
                        1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))
                        .intern())) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            }
            case -1303622385: {
                char xor = (char) (-1 - TextUtils.indexOf("", '0'));
                long uptime = SystemClock.uptimeMillis();
                if (sdkClassName.equals(decryptString(xor, "\u0000\u0000\u0000\u0000", "", "",
                        1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))
                        .intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            }
            case -1069735125:
                if (sdkClassName.equals(decryptString((char) (9068 - TextUtils.lastIndexOf("", '0', 0)), "\u0000\u0000\u0000\u0000", "", "", KeyEvent.keyCodeFromString("") + 1695214491)
                        .intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case -278703286:
                if (sdkClassName.equals(decryptString((char) (51471 - AndroidCharacter.getMirror('0')), "\u0000\u0000\u0000\u0000", "", "", -1351952928 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                        .intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case 357386522:
                if (sdkClassName.equals(decryptString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29993), "\u0000\u0000\u0000\u0000", "", "", -888696696 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                        .intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case 1819361677:
                if (!sdkClassName.equals(decryptString((char) Color.alpha(0), "\u0000\u0000\u0000\u0000", "", "", View.MeasureSpec.makeMeasureSpec(0, 0))
                        .intern())) {
                    c = -1;
                }
                break;
            case 1914325723:
                if (sdkClassName.equals(decryptString((char) (2413 - TextUtils.lastIndexOf("", '0', 0, 0)), "\u0000\u0000\u0000\u0000", "", "", 1977477243 - (KeyEvent.getMaxKeyCode() >> 16))
                        .intern())) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                Class<AdFullscreenActivity> cls = AdFullscreenActivity.class;
                int i5 = switchCounter + 67;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                return cls;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NamedHandler> createHandlers() {
        int i = 2 % 2;
        Map<String, NamedHandler> handlers = new HashMap<>();
        handlers.put(decryptString((char) (27201 - View.MeasureSpec.getMode(0)), "\u0000\u0000\u0000\u0000", "", "", android.os.Process.myTid() >> 22).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> list, CommandArgs scriptScope) {
                MaioAdapter.bindListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int i2 = switchCounter + 73;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return handlers;
    }

    private static void registerListener(MaioAdsListenerInterface listener) {
        int i = 2 % 2;
        int i2 = sequence + 49;
        switchCounter = i2 % 128;
        int i3 = i2 % 2;
        MaioAds.setMaioAdsListener(listener);
        if (i3 != 0) {
            int i4 = 31 / 0;
        }
    }

    private static String decryptString(char xor, String key, String indexesArr, String salt, int temp) {
        char[] indexesToString = (char[]) (salt != null ? salt.toCharArray() : salt);
        char[] outputCharset = (char[]) (indexesArr != null ? indexesArr.toCharArray() : indexesArr);
        char[] charset = (char[]) (key != null ? key.toCharArray() : key);
        synchronized (StringDecryptor.lock) {
            char[] b = outputCharset.clone();
            char[] a = charset.clone();
            if (b.length > 0) b[0] = (char) (xor ^ b[0]);
            a[2] += (char) temp;
            char[] toReturn = new char[indexesToString.length];
            for (StringDecryptor.index = 0; StringDecryptor.index < toReturn.length; ++StringDecryptor.index) {
                StringDecryptor.temp = (char) ((a[(StringDecryptor.index + 2) % 4] + b[StringDecryptor.index % 4] * 32718) % '\uffff');
                a[(StringDecryptor.index + 3) % 4] = (char) ((a[(StringDecryptor.index + 2) % 4] + b[(StringDecryptor.index + 3) % 4] * 32718) / '\uffff');
                b[(StringDecryptor.index + 3) % 4] = StringDecryptor.temp;
                toReturn[StringDecryptor.index] = (char) (indexesToString[StringDecryptor.index] ^ b[(StringDecryptor.index + 3) % 4] ^ (int) timestamp ^ index ^ xorKey);
            }
            return new String(toReturn);
        }
    }
}
