package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

public class AdLoadCallback extends c.h.b.b.a.y.b_2 {
    public final BelgeKirpmaActivity activity;

    public AdLoadCallback(BelgeKirpmaActivity belgeKirpmaActivity) {
        this.activity = belgeKirpmaActivity;
    }

    /**
     * A load failure does not stop the flow: progress hides and the next screen opens without an
     * ad.
     */
    @Override
    public void a(c.h.b.b.a.l loadError) {
        BelgeKirpmaActivity belgeKirpmaActivity = this.activity;
        int i = BelgeKirpmaActivity.requestCode;
        belgeKirpmaActivity.hideProgress();
        BelgeKirpmaActivity current = this.activity;
        current.interstitialAd = null;
        current.openNextScreen();
    }

    @Override
    public void b(Object obj) {
        c.h.b.b.a.y.a_2 ad = (c.h.b.b.a.y.a_2) obj;
        BelgeKirpmaActivity belgeKirpmaActivity = this.activity;
        // The ad is stored first so FullScreenAdCallback can clear it on each outcome.
        belgeKirpmaActivity.interstitialAd = ad;
        belgeKirpmaActivity.hideProgress();
        BelgeKirpmaActivity showingActivity = this.activity;
        belgeKirpmaActivity.interstitialAd.d(showingActivity);
        BelgeKirpmaActivity callbackActivity = this.activity;
        callbackActivity.interstitialAd.b(new FullScreenAdCallback(this));
    }
}
