// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {

    public enum AdType {
        INTERSTITIAL, UNKNOWN, REWARDED, BANNER;

        private PlacementType placementType;

        public PlacementType getPlacementType() {
            return placementType;
        }
    }
}
