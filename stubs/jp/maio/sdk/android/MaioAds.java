// Stand-in for the maio SDK's class of this name, with only the members this SDK calls.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return "1.0.0";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
