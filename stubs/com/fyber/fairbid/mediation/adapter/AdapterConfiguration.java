// Stand-in for the FairBid SDK's class of this name, with only the members this SDK calls.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
