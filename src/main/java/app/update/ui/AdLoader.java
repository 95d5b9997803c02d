package app.update.ui;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.z.a_2;
import com.google.android.gms.ads.z.b_2;

public class AdLoader {

    private a_2 interstitialAd;

    public a_2 getInterstitialAd() {
        return interstitialAd;
    }

    public void loadAd(Context context, String ad_unit_id) {
        a_2.b(context, ad_unit_id, new AdRequest.Builder().build(), new b_2() {
            @Override
            public void b(a_2 mInterstitialAd) {
                super.b(mInterstitialAd);
                Log.d("TAG", "onAdLoaded: ");
                // Stays null until this callback runs, so getInterstitialAd returns null before
                // the load finishes.
                interstitialAd = mInterstitialAd;
            }
        });
    }
}
