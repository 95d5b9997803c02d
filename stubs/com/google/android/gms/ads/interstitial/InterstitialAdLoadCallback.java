package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for play-services-ads' interstitial load callback (not served here).
 */
public class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }
}
