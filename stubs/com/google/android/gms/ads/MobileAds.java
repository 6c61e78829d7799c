// Stand-in for the Google Mobile Ads SDK's class of this name, with only the members this SDK calls.
package com.google.android.gms.ads;

public class MobileAds {
}
