// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.sdk;

public class InMobiSdk {

    public static String getVersion() {
        return "1.0.0";
    }
}
