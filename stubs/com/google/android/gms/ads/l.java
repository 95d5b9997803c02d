package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' full screen content callback (not served here): b() is the dismissal.
 */
public class l {

    public void b() {
    }
}
