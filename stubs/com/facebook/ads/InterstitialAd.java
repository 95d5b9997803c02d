package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook audience network's interstitial (not served here; no ad network): a load hands back
 * a blank ad at once; show() reports it displayed, marks it used up, then reports it dismissed.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return listener != null;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /**
     * Display and dismissal fire back to back here; the real SDK reports dismissal only when the
     * user closes the ad.
     */
    public boolean show() {
        listener.onInterstitialDisplayed(this);
        invalidated = true;
        listener.onInterstitialDismissed(this);
        return true;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
