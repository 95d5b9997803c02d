/*
 * Loads one interstitial ad asynchronously and keeps it for later display. getInterstitialAd
 * returns null until a load succeeds, because only the success callback stores the ad; a failed
 * load leaves the previous value in place.
 */
package app.update.ui;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoader {

    private InterstitialAd interstitialAd;

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void loadAd(Context context, String ad_unit_id) {
        InterstitialAd.load(context, ad_unit_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                super.onAdLoaded(mInterstitialAd);
                Log.d("TAG", "onAdLoaded: ");
                // Each successful load replaces any ad stored earlier.
                interstitialAd = mInterstitialAd;
            }
        });
    }
}
