// Stand-in for the Unity Ads SDK's class of this name, with only the members this SDK calls.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
