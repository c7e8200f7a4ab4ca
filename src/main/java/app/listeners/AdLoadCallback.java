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

    /**
     * A load failure does not stop the flow: progress hides and the next screen opens without an
     * ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        BelgeKirpmaActivity belgeKirpmaActivity = this.activity;
        int i = BelgeKirpmaActivity.requestCode;
        belgeKirpmaActivity.hideProgress();
        BelgeKirpmaActivity current = this.activity;
        current.interstitialAd = null;
        current.openNextScreen();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        BelgeKirpmaActivity belgeKirpmaActivity = this.activity;
        // The ad is stored first so FullScreenAdCallback can clear it on each outcome.
        belgeKirpmaActivity.interstitialAd = ad;
        belgeKirpmaActivity.hideProgress();
        BelgeKirpmaActivity showingActivity = this.activity;
        belgeKirpmaActivity.interstitialAd.show(showingActivity);
        BelgeKirpmaActivity callbackActivity = this.activity;
        callbackActivity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
