// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    private PlacementsHandler placementsHandler;

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    public static class Companion {
        private static final MediationManager INSTANCE = new MediationManager();

        public static MediationManager getInstance() {
            return INSTANCE;
        }
    }
}
