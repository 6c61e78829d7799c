// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    private Constants.AdType adType;
    private String name;

    public Constants.AdType getAdType() {
        return adType;
    }

    public String getName() {
        return name;
    }
}
