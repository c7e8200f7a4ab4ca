package app.listeners;

import com.cpm.scanner.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every callback clears interstitialAd; a dismissal and a failure to show also open the next
 * screen, while the ad being shown stays on the splash.
 */
public class InterstitialCloseCallback extends FullScreenContentCallback {
    public final SplashCallback callback;

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.activity.interstitialAd = null;
        SplashActivity.openNextScreen(callback.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        callback.activity.interstitialAd = null;
        SplashActivity.openNextScreen(callback.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.activity.interstitialAd = null;
    }

    public InterstitialCloseCallback(SplashCallback callback) {
        this.callback = callback;
    }
}
