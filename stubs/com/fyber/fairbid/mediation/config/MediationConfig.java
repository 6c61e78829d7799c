// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import java.util.List;

public class MediationConfig {
    private List<AdapterConfiguration> adapterConfigurations;

    public List<AdapterConfiguration> getAdapterConfigurations() {
        return adapterConfigurations;
    }
}
