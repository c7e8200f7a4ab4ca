// Stand-in for the Play Billing library's BillingClient, under the short name the files use, with
// the two real-named calls the Kotlin files make.
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {

    /** acknowledgePurchase */
    public abstract void a(a_2 params, b_2 listener);

    /** consumeAsync */
    public abstract void b(h_2 params, i_2 listener);

    /** launchBillingFlow */
    public abstract g_2 c(Activity activity, f_2 params);

    /** queryPurchaseHistoryAsync */
    public abstract void d(String skuType, j_2 listener);

    /** querySkuDetailsAsync */
    public abstract void e(l params, m listener);

    /** startConnection */
    public abstract void f(e_2 listener);

    public final void acknowledgePurchase(a_2 params, b_2 listener) {
        a(params, listener);
    }

    public final g_2 launchBillingFlow(Activity activity, f_2 params) {
        return c(activity, params);
    }
}
