// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.media.ads.network.common.model;

import java.util.LinkedList;

public class AdSet {
    private Boolean rewarded;
    private LinkedList<Ad> ads;

    public Boolean isRewarded() {
        return rewarded;
    }

    public LinkedList<Ad> getAds() {
        return ads;
    }
}
