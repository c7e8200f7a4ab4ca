package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

/**
 * Every outcome clears the activity's stored ad and hides progress.
 */
public class FullScreenAdCallback extends c.h.b.b.a.k {
    public final AdLoadCallback loadCallback;

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.loadCallback = adLoadCallback;
    }

    @Override
    public void a() {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
        this.loadCallback.activity.openNextScreen();
    }

    @Override
    public void b(c.h.b.b.a.a_2 error) {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
        this.loadCallback.activity.openNextScreen();
    }

    /**
     * Unlike a() and b(), this outcome does not open the next screen.
     */
    @Override
    public void c() {
        BelgeKirpmaActivity belgeKirpmaActivity = this.loadCallback.activity;
        belgeKirpmaActivity.interstitialAd = null;
        belgeKirpmaActivity.hideProgress();
    }
}
