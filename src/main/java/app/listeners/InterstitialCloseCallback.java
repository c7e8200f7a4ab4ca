package app.listeners;

import com.cpm.scanner.activity.SplashActivity;

/**
 * Every callback clears interstitialAd; a() and b() also open the next screen, while c() stays on
 * the splash.
 */
public class InterstitialCloseCallback extends c.h.b.b.a.k {
    public final SplashCallback callback;

    @Override
    public void a() {
        callback.activity.interstitialAd = null;
        SplashActivity.openNextScreen(callback.activity);
    }

    @Override
    public void b(c.h.b.b.a.a_2 error) {
        callback.activity.interstitialAd = null;
        SplashActivity.openNextScreen(callback.activity);
    }

    @Override
    public void c() {
        callback.activity.interstitialAd = null;
    }

    public InterstitialCloseCallback(SplashCallback callback) {
        this.callback = callback;
    }
}
