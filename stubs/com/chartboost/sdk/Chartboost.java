// Stand-in for the Chartboost SDK's class of this name, with only the members this SDK calls.
package com.chartboost.sdk;

public class Chartboost {
}
