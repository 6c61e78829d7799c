// Stand-in for the Amazon Publisher Services SDK's class of this name, with only the members this SDK calls.
package com.amazon.device.ads;

public class DTBAdRequest {
}
