/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        adRequest.fetch(context, new InterstitialAd(adUnitId), callback);
    }

    /**
     * Only logs; the SDK shows the ad full screen.
     */
    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad shown: " + adUnitId);
    }
}
