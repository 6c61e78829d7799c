// Stand-in for the Moloco SDK's class of this name, with only the members this SDK calls.
package com.moloco.sdk.publisher;

public class AdFormatType {
}
