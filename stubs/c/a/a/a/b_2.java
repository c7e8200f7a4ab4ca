// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener, under the short name the files use.
package c.a.a.a;

public interface b_2 {
    void a(g_2 billingResult);
}
