/*
 * Callback that, for the captured Purchase, takes the token from b() and passes it inside an a_2
 * params object to billingClient.a together with owner.acknowledgeListener.
 */
package app.settings;

import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgeListener implements c.a.a.a.i_2 {

    public final ScanActivity2 owner;
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(ScanActivity2 owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, String token) {
        // Both early returns skip the billingClient call: a() must equal PURCHASED and c() must be
        // false for it to run.
        if (purchase.a() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (purchase.c()) {
            return;
        }
        String purchaseToken = purchase.b();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2();
        acknowledgeParams.a = purchaseToken;
        owner.billingClient.a(acknowledgeParams, owner.acknowledgeListener);
    }
}
