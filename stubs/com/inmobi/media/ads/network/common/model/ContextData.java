// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    private String advertisedContent;

    public String getAdvertisedContent() {
        return advertisedContent;
    }
}
