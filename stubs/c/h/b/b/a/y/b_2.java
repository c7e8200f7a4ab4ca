// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the short name the files use.
package c.h.b.b.a.y;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void a(c.h.b.b.a.l error) {
    }

    /** onAdLoaded, with the InterstitialAd */
    public void b(Object ad) {
    }
}
