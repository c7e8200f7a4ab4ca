/*
 * Callback that reacts to a billing response by handing the stored purchase's token to the owning
 * fragment's billing client, together with the fragment's acknowledgeListener, but only when
 * purchase.a() returns 1 and purchase.c() is false. The billing result and token arguments it
 * receives are not read.
 */
package app.settings;

import com.android.billingclient.api.Purchase;

import java.util.Objects;

public final class ConsumePurchaseListener implements c.a.a.a.i_2 {
    public final SettingsFragment owner;
    public final Purchase purchase;

    public ConsumePurchaseListener(SettingsFragment owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public final void a(c.a.a.a.g_2 billingResult, String outToken) {
        SettingsFragment owner = this.owner;
        Purchase purchase = this.purchase;
        Objects.requireNonNull(owner);

        // if the type of purchase is Purchased and not yet acknowledged
        if (purchase.a() == 1
                && !purchase.c()) {
            String purchaseToken = purchase.b();
            if (purchaseToken == null) {
                // A null token stops the flow with an exception instead of sending params with no
                // token.
                throw new IllegalArgumentException("Purchase token must be set");
            }

            c.a.a.a.a_2 params = new c.a.a.a.a_2();
            params.a = purchaseToken;
            owner.billingClient.a(params, owner.acknowledgeListener);
        }
    }
}
