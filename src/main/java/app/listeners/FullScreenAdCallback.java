/*
 * Reacts to the full-screen lifecycle of the interstitial ad held by the crop activity, reaching
 * the activity through the AdLoadCallback that created this callback. Every outcome clears the
 * stored ad and hides progress. Dismissal and failure to show then also open the next screen, so
 * the flow continues once the ad is gone.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.loadCallback = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        // Dismissal and failure to show run the same three steps in the same order.
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
        this.loadCallback.activity.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
        this.loadCallback.activity.openNextScreen();
    }

    /**
     * Unlike a dismissal or a failure to show, this outcome does not open the next screen.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        // The ad field is cleared as soon as the ad appears, so it is already null when dismissal
        // later clears it again.
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
    }
}
