package app.listeners;

import com.cpm.scanner.activity.SplashActivity;

public class SplashCallback extends c.h.b.b.a.y.b_2 {
  public final SplashActivity activity;

  public SplashCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(Object obj) {
    c.h.b.b.a.y.a_2 ad = (c.h.b.b.a.y.a_2) obj;
    this.activity.interstitialAd = ad;
    ad.d(this.activity);
    this.activity.interstitialAd.b(new InterstitialCloseCallback(this));
  }

  @Override
  public void a(c.h.b.b.a.l error) {
    this.activity.interstitialAd = null;
    SplashActivity.openNextScreen(this.activity);
  }
}
