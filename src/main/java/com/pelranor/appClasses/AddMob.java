/*
 * Wraps the Google Mobile Ads SDK for one Activity. A constructor sets up the SDK, and each public
 * method then sends its own ad request. LoadFullScreenAdd preloads an interstitial into backAd,
 * and showOnBack displays it later only if that load has finished. showFullAdd loads an
 * interstitial and shows it immediately. showRewardAdd loads a rewarded ad and, when the user
 * earns the reward, writes it to the local database through dbHelper. When that ad is dismissed,
 * it reads the value back to decide whether to start the caller's Intent, then finishes the
 * Activity.
 */
package com.pelranor.appClasses;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

import veldarex.R;

public class AddMob {
    private static final String TAG = "Oscillator";
    /**
     * The Activity serves as the Context for ad loads and resource strings, hosts every
     * full-screen ad, and is finished after a rewarded ad is dismissed.
     */
    Activity mContext;
    /**
     * Set only by the two-argument constructor; bannerAdd uses it.
     */
    AdView mAdView;
    /**
     * Holds the latest interstitial from showFullAdd; set to null when that load fails.
     */
    InterstitialAd mInterstitialAd;
   /**
    * Preloaded interstitial for showOnBack; it is replaced on each successful LoadFullScreenAdd
    * and cleared when a load fails.
    */
   private InterstitialAd backAd;
    /**
     * Holds the latest rewarded ad loaded by showRewardAdd.
     */
    private RewardedAd rewardedVideoAd;
    String dId;
    int AnswerReward=0;
    private String android_id;


    /**
     * Sets the app-wide request configuration before initializing the SDK, so later requests carry
     * the test device list. It keeps the banner view for bannerAdd.
     */
    public AddMob(Activity mContext, AdView mAdView){
        this.mContext=mContext;
        this.mAdView=mAdView;

        // A single test device id is registered; requests from that device are served as test ads.
        List<String> testDeviceIds = Arrays.asList("7488A4EDB4814D7897D21E4D0846579B");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            // The completion status is ignored; no method here waits for initialization before
            // loading ads.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Initializes the SDK only: no test devices are registered and mAdView stays null, so banner
     * use goes through the other constructor.
     */
    public AddMob(Activity mContext){
        this.mContext=mContext;

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * The load is asynchronous and this returns at once; backAd is filled later, on the callback.
     */
    public  void LoadFullScreenAdd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext,mContext.getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Keep the ad so it can be shown later by showOnBack().
               backAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
               // A failed reload also discards any ad loaded earlier, so showOnBack then logs
               // instead of showing.
               backAd = null;
            }
        });
    }

    /**
     * Shows only what LoadFullScreenAdd already loaded. Nothing here reloads or clears backAd
     * after showing it.
     */
    public void showOnBack(){
        if (backAd != null) {
            backAd.show(mContext);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }



    /**
     * Loads a new banner into the view given to the two-argument constructor.
     */
    public void bannerAdd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Each call issues a fresh request, and the ad appears whenever the load callback arrives;
     * nothing is kept for later display.
     */
    public void showFullAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext,mContext.getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Show the ad as soon as it has loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                mInterstitialAd.show(mContext);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Example: if the user watches to the end, the reward listener stores 50 for catId, the
     * dismissal callback reads 50, and the intent is started. If the user closes early while the
     * stored value is still 0, only finish() runs. If loading fails, a toast is shown and the
     * Activity stays open.
     */
    public void showRewardAdd(String catId,Intent intent) {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(mContext,mContext.getString(R.string.ad_unit_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedVideoAd = rewardedAd;
                if (rewardedVideoAd != null) {
                    rewardedVideoAd.show(mContext, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {


                            // Persists the earned reward as 50 for this category through
                            // updateReward, the value the dismissal callback checks.
                            dbHelper db = new dbHelper(mContext, mContext.getString(R.string.app_db));
                            db.open_database();
                            db.updateReward(catId);
                            db.close();

                        }
                    });
                    // The dismissal callback drives navigation; it relies on the database value
                    // written by the reward listener, not on any in-memory flag.
                    rewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            super.onAdShowedFullScreenContent();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Called when fullscreen content is dismissed.
                            dbHelper db = new dbHelper(mContext, mContext.getString(R.string.app_db));
                            db.open_database();
                            // Reads back whatever value is stored for catId, so a reward granted
                            // on an earlier visit also opens the category.
                            int adReward = db.getCatagoryReward(catId);
                            db.close();
                            // Open the category only once the reward has been granted.
                            if(adReward==50)
                            {
                                mContext.startActivity(intent);
                            }

                             // Runs on every dismissal, so the calling Activity closes even when
                             // the category was not opened.
                             mContext.finish();

                        }
                    });

                    Log.d(TAG, "The rewarded testingggggg.");
                } else {
                    Log.d(TAG, "The rewarded ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                // No retry happens here; the user must trigger showRewardAdd again.
                Toast.makeText(mContext,"on Rewarded Video Ad Failed To Load Try Again",Toast.LENGTH_SHORT).show();

            }
        });

    }
}
