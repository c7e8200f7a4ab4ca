/*
 * Handles the load of an interstitial ad on the splash screen: a loaded ad is stored and shown,
 * and a failed load moves straight to the next screen.
 */
package app.listeners;

import com.cpm.scanner.activity.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashCallback extends InterstitialAdLoadCallback {
  public final SplashActivity activity;

  public SplashCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    this.activity.interstitialAd = ad;
    ad.show(this.activity);
    // The full-screen content callback is attached after show() and receives this object, giving
    // it access to the activity.
    this.activity.interstitialAd.setFullScreenContentCallback(new InterstitialCloseCallback(this));
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // Clearing the field keeps a failed load from leaving an old ad in place.
    this.activity.interstitialAd = null;
    SplashActivity.openNextScreen(this.activity);
  }
}
