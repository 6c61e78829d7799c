// Stand-in for the mediation SDK's class of this name, with only the members this SDK calls.
package com.ironsource.mediationsdk;

public class IronSource {
}
