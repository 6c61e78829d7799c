// Stand-in for the Pangle SDK's class of this name, with only the members this SDK calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
