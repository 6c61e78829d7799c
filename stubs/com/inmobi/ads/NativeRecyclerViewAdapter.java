// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
