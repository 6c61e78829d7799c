// Stand-in for the AppLovin SDK's class of this name, with only the members this SDK calls.
package com.applovin.sdk;

public class AppLovinSdk {
}
