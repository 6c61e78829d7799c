// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdResponse {
    private Long placementId;
    private List<AdSet> adSets;

    public Long getPlacementId() {
        return placementId;
    }

    public List<AdSet> getAdSets() {
        return adSets;
    }
}
