// Stand-in for the Tapjoy SDK's class of this name, with only the members this SDK calls.
package com.tapjoy;

public class Tapjoy {

    public static String getVersion() {
        return "1.0.0";
    }
}
