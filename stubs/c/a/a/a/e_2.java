// Stand-in for the Play Billing library's BillingClientStateListener, under the short name the files use.
package c.a.a.a;

public interface e_2 {
    /** onBillingSetupFinished */
    void a(g_2 billingResult);

    /** onBillingServiceDisconnected */
    void b();
}
