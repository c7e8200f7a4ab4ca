/*
 * Handles the outcome of loading an interstitial ad for the crop activity. On failure it clears
 * the stored ad, hides progress and opens the next screen. On success it stores the ad, hides
 * progress and shows the ad, then attaches a FullScreenAdCallback that decides later whether to
 * move on.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final BelgeKirpmaActivity activity;

    public AdLoadCallback(BelgeKirpmaActivity belgeKirpmaActivity) {
        this.activity = belgeKirpmaActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        activity.hideProgress();
        // The field is cleared before openNextScreen runs, so the activity holds no ad reference
        // from a failed load.
        activity.interstitialAd = null;
        activity.openNextScreen();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        activity.hideProgress();
        activity.interstitialAd.show(activity);
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
