/*
 * Handles a purchase update: on success it saves premium in "myPrefs" and, for each purchase,
 * passes its token and a PurchaseAckListener to the activity's billing client.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.List;

public final class PurchaseUpdateListener implements c.a.a.a.k {
    public final BelgeDuzenleActivity activity;

    public PurchaseUpdateListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, List list) {
        // response code 0 means the purchase flow succeeded
        if (result.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // The preference is written for each purchase, before its token is checked, so it
                // is already saved even if the check then throws.
                activity.prefsEditor = activity.getSharedPreferences("myPrefs", 0).edit();
                activity.prefsEditor.putBoolean("purchasedPremium", true);
                activity.prefsEditor.apply();
                String token = purchase.b();
                // A purchase without a token throws, and any purchases after it in the list are
                // not handled.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                c.a.a.a.h_2 params = new c.a.a.a.h_2();
                params.a = token;
                // The listener gets both the activity and this purchase, so its callback can
                // relate the reply to the purchase.
                PurchaseAckListener listener = new PurchaseAckListener(activity, purchase);
                activity.billingClient.b(params, listener);
            }
        }
    }
}
