// Stand-in for the Smaato SDK's class of this name, with only the members this SDK calls.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
