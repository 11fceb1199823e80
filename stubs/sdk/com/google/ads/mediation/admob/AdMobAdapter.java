// Stand-in for the AdMob mediation adapter class (the ads SDK is not served); only its class is
// used, as the key of the non-personalized-ads extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
