package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdRequest (not served here; there is no ad network).
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
