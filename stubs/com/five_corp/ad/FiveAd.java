// Stand-in for the FiveAd SDK's class of this name, with only the members this SDK calls.
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();

    public static String getSdkSemanticVersion() {
        return "1.0.0";
    }

    public static FiveAd getSingleton() {
        return SINGLETON;
    }
}
