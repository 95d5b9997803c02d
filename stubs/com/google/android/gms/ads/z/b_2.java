package com.google.android.gms.ads.z;

/**
 * Stand-in for play-services-ads' interstitial load callback (not served here): b(ad) reports a loaded ad.
 */
public class b_2 {

    public void b(a_2 ad) {
    }
}
