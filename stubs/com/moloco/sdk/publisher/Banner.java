// Stand-in for the Moloco SDK's class of this name, with only the members this SDK calls.
package com.moloco.sdk.publisher;

public class Banner {
    private BannerAdShowListener adShowListener;

    public BannerAdShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setAdShowListener(BannerAdShowListener listener) {
        adShowListener = listener;
    }
}
