// Stand-in for the Tapjoy SDK's class of this name, with only the members this SDK calls.
package com.tapjoy;

public class TJAdUnit {

    public interface TJAdUnitWebViewListener {
    }

    public interface TJAdUnitVideoListener {
    }
}
