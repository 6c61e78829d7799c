// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.ads;

/**
 * Getters over fields that nothing sets, so each gives null or 0.0, unlike FairBid's, which report
 * the shown impression.
 */
public class ImpressionData {
    private PlacementType placementType;
    private double netPayout;
    private String renderingSdk;
    private String renderingSdkVersion;
    private String demandSource;
    private String variantId;
    private String creativeId;
    private String advertiserDomain;
    private String campaignId;

    public PlacementType getPlacementType() {
        return placementType;
    }

    public double getNetPayout() {
        return netPayout;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
