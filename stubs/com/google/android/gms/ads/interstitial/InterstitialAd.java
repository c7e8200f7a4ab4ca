// Stand-in for Google Mobile Ads' InterstitialAd (an ad service no registry here serves). No ad
// ever loads: a load request hears that loading failed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Asks for an ad; none loads. */
    public static void load(Context context, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    /** Sets what hears the shown ad's outcome. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad. */
    public abstract void show(Activity activity);
}
