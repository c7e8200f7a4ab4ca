// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the short name the files use.
package c.h.b.b.a;

public abstract class k {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a_2 error) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
