// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (an ad service no registry here serves).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** Loading failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** An ad loaded. */
    public void onAdLoaded(InterstitialAd ad) {
    }
}
