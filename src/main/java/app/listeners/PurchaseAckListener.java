/*
 * Callback holding an activity and a Purchase. When the purchase's checks pass, it hands the
 * purchase token to the activity's billingClient together with the activity's acknowledgeListener.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.Objects;

public final class PurchaseAckListener implements c.a.a.a.i_2 {
    public final BelgeDuzenleActivity activity;
    public final Purchase purchase;

    public PurchaseAckListener(BelgeDuzenleActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, String token) {
        BelgeDuzenleActivity editActivity = this.activity;
        Purchase pending = this.purchase;
        Objects.requireNonNull(editActivity);
        // Nothing happens unless pending.a() returns 1 and pending.c() is false.
        if (pending.a() == 1 && !pending.c()) {
            String purchaseToken = pending.b();
            if (purchaseToken == null) {
                // A null token from pending.b() throws here, and billingClient is never called.
                throw new IllegalArgumentException("Purchase token must be set");
            } else {
                // The token is stored in params.a, and params is passed to billingClient.a along
                // with acknowledgeListener.
                c.a.a.a.a_2 params = new c.a.a.a.a_2();
                params.a = purchaseToken;
                editActivity.billingClient.a(params, editActivity.acknowledgeListener);
            }
        }
    }
}
