// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.media.ads.network.common.model;

import java.util.Map;

public class Ad {
    private ContextData contextData;
    private Map<String, Object> rewards;
    private String webVast;
    private String creativeId;

    public ContextData getContextData() {
        return contextData;
    }

    public Map<String, Object> getRewards() {
        return rewards;
    }

    public String getWebVast() {
        return webVast;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
