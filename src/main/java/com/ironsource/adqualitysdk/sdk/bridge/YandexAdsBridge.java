/*
 * Exposes parts of the Yandex Mobile Ads library to the bridge layer. findClass turns a class name
 * into a library class, createHandlers builds a table from names to handlers, and getSdkVersion
 * reports the library version. Each handler casts its positional arguments and calls one getter or
 * listener setter on a library object. Names are compared with strings produced by the two
 * decoders at the end, which keep their loop state in shared static fields and hold a lock while
 * they run. getSdkVersion, createHandlers and each extract or set helper also step the two static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor only hands the prefix to Descriptor; this class keeps no instance state, and
 * everything else it holds is static.
 */
public final class YandexAdsBridge extends Descriptor {

    // State for the control-flow checks; the seed stays even and the state odd.
    private static int controlFlowSeed;

    /**
     * Each counter step adds an odd constant to one counter and stores the sum modulo 128, so
     * stored values stay in the range 0 to 127. For example, with the seed at 0, getSdkVersion
     * sets the state to 63 and then to 125.
     */
    private static int controlFlowState = 1;

    /**
     * decryptTextWithKey subtracts this from every table entry it reads.
     */
    private static int charOffset = 66;

    /**
     * This flag is only consulted when useByteInput is false, because the byte branch is checked
     * first.
     */
    private static boolean useCharInput = true;

    private static boolean useByteInput = true;

    /**
     * decryptText XORs this into every output char; the long result is cast to char, so only its
     * low 16 bits affect the output.
     */
    private static long xorKey = 870014629826578143L;

    /**
     * decryptTextWithKey indexes this table with each input element shifted by its offset
     * argument.
     */
    private static char[] charTable = {};

    public YandexAdsBridge(String bridgePrefix) {
        super(bridgePrefix);
    }

    /**
     * Returns the string reported by MobileAds.getLibraryVersion; the counter updates before and
     * after the call do not alter that string.
     */
    @Override
    public final String getSdkVersion() {
        int zero = 2 % 2;
        int step = controlFlowSeed + 63;
        controlFlowState = step % 128;
        int parity = step % 2;
        String libraryVersion = MobileAds.getLibraryVersion();
        int nextStep = controlFlowSeed + 125;
        controlFlowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 88 / 0;
        }
        return libraryVersion;
    }

    /**
     * Resolution runs in two switches. The first picks a case by hashCode, then confirms with
     * equals against a decoded name to choose an index. The second maps that index to a library
     * class. An unknown name, or a name whose hash matches but whose text differs, gets -1 and so
     * returns null. For example, a name hashing to 1955530641 that equals its decoded text gets
     * index 2 and returns AdInfo.class.
     */
    @Override
    final Class findClass(String className) {
        int zero = 2 % 2;
        // A null className throws NullPointerException here, before any comparison.
        int hashCode = className.hashCode();
        // The starting value 1 also maps to AdActivity, so the -1139615429 case, which leaves it
        // unchanged on a match, resolves to AdActivity.class.
        int classIndex = 1;
        switch (hashCode) {
            case -1850459313:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The second decoder argument adds the sign (-1, 0 or 1) of the elapsed CPU
                    // time to a fixed number, so the argument depends on that reading. Several
                    // cases below use the same pattern with other platform readings.
                    if (className.equals(decryptText("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62818).intern())) {
                        classIndex = 14;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1836618638:
                if (className.equals(decryptText("",
                        39041 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case -1666698098:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decryptText("",
                            48523 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        classIndex = 6;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1401317165:
                if (className.equals(decryptTextWithKey(null, 126 - TextUtils.indexOf("", '0', 0), null,
                        "").intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case -1338246468:
                if (className.equals(decryptTextWithKey(null, -16777089 - Color.rgb(0, 0, 0), null,
                        "").intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case -1139615429:
                if (className.equals(decryptText("",
                        Color.red(0) + 32909).intern())) {
                    break;
                }
                classIndex = -1;
                break;
            case -1115843213:
                if (className.equals(decryptText("",
                        KeyEvent.normalizeMetaState(0) + 19973).intern())) {
                    // A match here also steps controlFlowSeed from controlFlowState before
                    // choosing index 5, which maps to ImpressionData.
                    int step = controlFlowState + 91;
                    controlFlowSeed = step % 128;
                    int parity = step % 2;
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -650052115:
                if (className.equals(decryptText("",
                        TextUtils.getOffsetBefore("", 0) + 37957).intern())) {
                    int step = controlFlowSeed + 69;
                    controlFlowState = step % 128;
                    classIndex = step % 2 == 0 ? 63 : 17;
                    break;
                }
                classIndex = -1;
                break;
            case -610771047:
                {
                    if (!className.equals(decryptTextWithKey(null, 127 - KeyEvent.normalizeMetaState(0), null,
                            "").intern())) {
                        classIndex = -1;
                        break;
                    }
                    int step = controlFlowState + 65;
                    controlFlowSeed = step % 128;
                    int parity = step % 2;
                    classIndex = 20;
                    break;
                }
            case -609786639:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decryptTextWithKey(null,
                            127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), null,
                            "").intern())) {
                        classIndex = 15;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -572702516:
                if (className.equals(decryptTextWithKey(null, (ViewConfiguration.getTapTimeout() >> 16) + 127, null,
                        "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -564429827:
                if (className.equals(decryptTextWithKey(null, 127 - KeyEvent.normalizeMetaState(0), null,
                        "").intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -150968480:
                if (className.equals(decryptTextWithKey(null, ExpandableListView.getPackedPositionChild(0L) + 128, null,
                        "").intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case 308060116:
                if (className.equals(decryptText("",
                        33301 - View.getDefaultSize(0, 0)).intern())) {
                    int step = controlFlowState + 79;
                    controlFlowSeed = step % 128;
                    classIndex = step % 2 != 0 ? 42 : 7;
                    break;
                }
                classIndex = -1;
                break;
            case 320151695:
                if (className.equals(decryptText("",
                        29537 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 871099991:
                if (className.equals(decryptTextWithKey(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null,
                        "").intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 957243679:
                if (className.equals(decryptText("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 24683).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1228411167:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decryptText("",
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 57972).intern())) {
                        classIndex = 13;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1955530641:
                if (className.equals(decryptText("", TextUtils.getTrimmedLength("") + 3389).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case 1955869213:
                if (className.equals(decryptTextWithKey(null, 126 - ExpandableListView.getPackedPositionChild(0L), null,
                        "").intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            case 2117435870:
                if (className.equals(decryptTextWithKey(null, TextUtils.indexOf("", "", 0) + 127, null,
                        "").intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        // Indexes 0 and 1 share AdActivity, and 7 and 8 share BannerAdView, so different names can
        // lead to the same class; any index not listed returns null.
        switch (classIndex) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                {
                    Class<AdInfo> adInfoClass = AdInfo.class;
                    int step = controlFlowSeed + 61;
                    controlFlowState = step % 128;
                    if (step % 2 == 0) {
                        ((YandexAdsBridge) null).superHashCode();
                        throw null;
                    }
                    return adInfoClass;
                }
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, so callers do not share a table. Every handler ignores
     * its CommandArgs, reads its arguments by position, casts them to library types and calls one
     * static helper. It returns the helper's value, or null for the listener setters. A wrong
     * argument type throws ClassCastException and a short list throws IndexOutOfBoundsException.
     * If two decoded names came out equal, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, Descriptor.NamedHandler> createHandlers() {
        int zero = 2 % 2;
        Map<String, Descriptor.NamedHandler> tM;
        tM = new HashMap<>();
        tM.put(decryptTextWithKey(null, 127 - TextUtils.indexOf("", "", 0), null,
                "").intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                return extractAdUnitId(
                        (AdInfo) args.get(0));
            }
        });
        tM.put(decryptText("",
                android.os.Process.getGidForName("") + 4968).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                return extractRawData(
                        (ImpressionData) args.get(0));
            }
        });
        tM.put(decryptTextWithKey(null, 126 - TextUtils.indexOf("", '0', 0, 0), null,
                "").intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // Both arguments are needed, in this order: the VideoController first, then the
                // VideoEventListener.
                setVideoListener((VideoController) args.get(0),
                        (VideoEventListener) args.get(1));
                return null;
            }
        });
        tM.put(decryptTextWithKey(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null,
                "").intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // The returned AdInfo can be passed straight to the ad unit id handler.
                return extractInterstitialInfo(
                        (InterstitialAd) args.get(0));
            }
        });
        tM.put(decryptTextWithKey(null, ExpandableListView.getPackedPositionGroup(0L) + 127, null,
                "").intern(), new Descriptor
                .NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // The int amount is boxed to an Integer when it leaves through the handler's
                // Object result.
                return extractRewardAmount(
                        (Reward) args.get(0));
            }
        });
        tM.put(decryptTextWithKey(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null,
                "").intern(), new Descriptor
                .NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                return extractRewardType(
                        (Reward) args.get(0));
            }
        });
        tM.put(decryptTextWithKey(null, Drawable.resolveOpacity(0, 0) + 127, null,
                "").intern(), new Descriptor
                .NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // The returned AdInfo can be fed to the ad unit id handler, the same as the
                // interstitial info.
                return extractRewardedInfo(
                        (RewardedAd) args.get(0));
            }
        });
        tM.put(decryptText("",
                60493 - View.resolveSizeAndState(0, 0, 0)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                setRewardedListener((RewardedAd) args.get(0),
                        (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        // uptimeMillis is read once before the put; its sign, -1, 0 or 1, is subtracted from the
        // fixed number passed to the decoder.
        long uptimeMillis = SystemClock.uptimeMillis();
        tM.put(decryptText("",
                33828 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                setInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        tM.put(decryptText("",
                46327 - Color.argb(0, 0, 0, 0)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // Expects the MediaFile that the VideoAd media-file handler returns, so the two
                // chain to give a media URL.
                return extractMediaUrl((MediaFile) args.get(0));
            }
        });
        tM.put(decryptTextWithKey(null, (android.os.Process.myPid() >> 22) + 127, null,
                "").intern(), new Descriptor
                .NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                return extractMediaFile(
                        (VideoAd) args.get(0));
            }
        });
        tM.put(decryptText("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47623).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                return extractVideoInfo(
                        (VideoAd) args.get(0));
            }
        });
        tM.put(decryptText("",
                8311 - View.combineMeasuredStates(0, 0)).intern(), new Descriptor.NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs e) {
                // The banner view comes first and the BannerAdEventListener second, matching the
                // helper's parameter order.
                setBannerListener((BannerAdView)
                                args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        // The counters are stepped only after all entries are in the map.
        int step = controlFlowState + 7;
        controlFlowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return tM;
    }

    /**
     * Returns the ad unit id from the given AdInfo; a null adInfo throws NullPointerException.
     */
    private static String extractAdUnitId(AdInfo adInfo) {
        int zero = 2 % 2;
        int step = controlFlowState + 91;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        String adUnitId = adInfo.getAdUnitId();
        if (parity != 0) {
            int crash = 48 / 0;
        }
        int nextStep = controlFlowSeed + 59;
        controlFlowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return adUnitId;
    }

    /**
     * Returns the raw data string that the library attaches to the impression.
     */
    private static String extractRawData(ImpressionData impressionData) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 23;
        controlFlowState = step % 128;
        if (step % 2 == 0) {
            impressionData.getRawData();
            ((YandexAdsBridge) null).superHashCode();
            throw null;
        }
        String rawData = impressionData.getRawData();
        int nextStep = controlFlowSeed + 35;
        controlFlowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((YandexAdsBridge) null).superHashCode();
            throw null;
        }
        return rawData;
    }

    /**
     * Installs the given listener on the video controller; nothing is returned to the handler
     * beyond null.
     */
    private static void setVideoListener(VideoController videoController,
            VideoEventListener videoListener) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 121;
        controlFlowState = step % 128;
        int parity = step % 2;
        videoController.setVideoEventListener(videoListener);
        int nextStep = controlFlowState + 59;
        controlFlowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns the AdInfo of an interstitial ad, for use with extractAdUnitId.
     */
    private static AdInfo extractInterstitialInfo(InterstitialAd interstitialAd) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 73;
        controlFlowState = step % 128;
        int parity = step % 2;
        AdInfo adInfo = interstitialAd.getInfo();
        int nextStep = controlFlowState + 47;
        controlFlowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adInfo;
    }

    /**
     * Reads the reward amount as a primitive int.
     */
    private static int extractRewardAmount(Reward reward) {
        int zero = 2 % 2;
        int step = controlFlowState + 13;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        int amount = reward.getAmount();
        int nextStep = controlFlowSeed + 47;
        controlFlowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 68 / 0;
        }
        return amount;
    }

    /**
     * Returns the reward type string from the library's Reward.
     */
    private static String extractRewardType(Reward reward) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 91;
        controlFlowState = step % 128;
        int parity = step % 2;
        String type = reward.getType();
        if (parity == 0) {
            int crash = 2 / 0;
        }
        int nextStep = controlFlowState + 17;
        controlFlowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((YandexAdsBridge) null).superHashCode();
            throw null;
        }
        return type;
    }

    /**
     * Returns the AdInfo of a rewarded ad, the same type the interstitial helper returns.
     */
    private static AdInfo extractRewardedInfo(RewardedAd rewardedAd) {
        int zero = 2 % 2;
        int step = controlFlowState + 101;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        AdInfo adInfo = rewardedAd.getInfo();
        int nextStep = controlFlowSeed + 41;
        controlFlowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 78 / 0;
        }
        return adInfo;
    }

    /**
     * Installs the listener as the rewarded ad's event listener.
     */
    private static void setRewardedListener(RewardedAd rewardedAd,
            RewardedAdEventListener listener) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 29;
        controlFlowState = step % 128;
        int parity = step % 2;
        rewardedAd.setAdEventListener(listener);
        int nextStep = controlFlowState + 5;
        controlFlowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Installs the listener as the interstitial ad's event listener; the counter update afterwards
     * does not affect the call.
     */
    private static void setInterstitialListener(InterstitialAd interstitialAd,
            InterstitialAdEventListener listener) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 91;
        controlFlowState = step % 128;
        int parity = step % 2;
        interstitialAd.setAdEventListener(listener);
        int nextStep = controlFlowState + 105;
        controlFlowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns the URL of one media file; pairs with extractMediaFile.
     */
    private static String extractMediaUrl(MediaFile mediaFile) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 115;
        controlFlowState = step % 128;
        int parity = step % 2;
        String url = mediaFile.getUrl();
        int nextStep = controlFlowSeed + 67;
        controlFlowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return url;
    }

    /**
     * Returns the VideoAd's media file, which extractMediaUrl then turns into a URL.
     */
    private static MediaFile extractMediaFile(VideoAd videoAd) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 19;
        controlFlowState = step % 128;
        int parity = step % 2;
        MediaFile mediaFile = videoAd.getMediaFile();
        int nextStep = controlFlowState + 37;
        controlFlowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return mediaFile;
    }

    /**
     * Returns the info string the library reports for the video ad.
     */
    private static String extractVideoInfo(VideoAd videoAd) {
        int zero = 2 % 2;
        int step = controlFlowSeed + 69;
        controlFlowState = step % 128;
        int parity = step % 2;
        String info = videoAd.getInfo();
        int nextStep = controlFlowState + 1;
        controlFlowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    /**
     * Installs the listener on the banner view through setBannerAdEventListener.
     */
    private static void setBannerListener(BannerAdView bannerAdView,
            BannerAdEventListener listener) {
        int zero = 2 % 2;
        int step = controlFlowState + 109;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        bannerAdView.setBannerAdEventListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    // Decodes an encoded string by XOR with a position-dependent key.
    private static String decryptText(String encoded, int key) {
        char[] chars;
        if (encoded != null)
            chars = encoded.toCharArray();
        else
            chars = null;
        char[] result;
        // The key and loop index live in shared static StringDecoderState fields, so the lock must
        // cover the whole loop; two threads without it would overwrite each other's index.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.key = key;
            result = new char[chars.length];
            for (StringDecoderState.index = 0; StringDecoderState.index < chars.length;
                    ++StringDecoderState.index) {
                // For example, with key 10 the char at index 3 is XORed with 30 and then with
                // xorKey, and the cast keeps the low 16 bits. An empty input skips the loop and
                // gives an empty string.
                result[StringDecoderState.index] =
                        (char) (chars[StringDecoderState.index] ^
                                (StringDecoderState.index * StringDecoderState.key) ^ xorKey);
            }
            return new String(result);
        }
    }

    // Decodes an encoded string by reversed lookup in the character table.
    private static String decryptTextWithKey(String encoded, int offset, int[] codes, String encodedBytes) {
        byte[] bytes;
        char[] chars;
        // Any exception thrown while reading the inputs is rethrown unchecked through sneakyThrow,
        // so this method declares no checked exceptions.
        try {
            if (encodedBytes != null)
                bytes = encodedBytes.getBytes("");
            else {
                bytes = null;
            }
            chars = encoded != null ? encoded.toCharArray() : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        char[] result;
        // The lock covers the loop because DecodeBuffer keeps length and index in static fields
        // shared by every caller.
        synchronized (DecodeBuffer.lock) {
            char[] table = charTable;
            int shift = charOffset;
            // The branches are tried in order: bytes, then chars, then the int codes. Only the
            // chosen input is read.
            if (useByteInput) {
                result = new char[DecodeBuffer.length = bytes.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    // Java bytes are signed, so a byte above 127 reads as negative before offset
                    // is added. For a four-byte input, output slot 0 reads bytes[3].
                    result[DecodeBuffer.index] =
                            (char) (table[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + offset] - shift);
                }
            } else if (useCharInput) {
                result = new char[DecodeBuffer.length = chars.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    result[DecodeBuffer.index] =
                            (char) (table[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - shift);
                }
            } else {
                result = new char[DecodeBuffer.length = codes.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; ++DecodeBuffer.index) {
                    result[DecodeBuffer.index] =
                            (char) (table[codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - shift);
                }
            }
            return new String(result);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared. The method never returns
     * normally; its RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
