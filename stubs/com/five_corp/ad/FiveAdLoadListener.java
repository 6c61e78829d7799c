// Stand-in for the FiveAd SDK's class of this name, with only the members this SDK calls.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
