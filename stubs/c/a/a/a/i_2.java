// Stand-in for the Play Billing library's ConsumeResponseListener, under the short name the files use.
package c.a.a.a;

public interface i_2 {
    void a(g_2 billingResult, String purchaseToken);
}
