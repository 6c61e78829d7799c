// Stand-in for the HyprMX SDK's class of this name, with only the members this SDK calls.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
