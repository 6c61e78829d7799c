package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Whether the Google Mobile Ads SDK's other form is taken without looking for its class (not in this build).
 */
final class MobileAdsVariantFlag {
    private MobileAdsVariantFlag() {
    }

    static boolean isEnabled() {
        return false;
    }
}
