// Stand-in for the maio SDK's class of this name, with only the members this SDK calls.
package jp.maio.sdk.android;

public class MaioAdsListener {
}
