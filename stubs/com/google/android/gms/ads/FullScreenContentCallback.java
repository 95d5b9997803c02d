package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' full screen content callback (not served here).
 */
public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
