package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.l;

/**
 * Stand-in for play-services-ads' interstitial (not served here; there is no ad network): a load hands back a
 * blank ad at once, and showing it reports its dismissal at once.
 */
public class a_2 {
    private l callback;

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.b();
        }
    }
}
