/*
 * Handles a purchases update: when the billing result's a field is 0 and the list is non-null,
 * each purchase is processed in turn. A purchase whose a() returns 1 sets purchasedPremium=true in
 * "myPrefs". Whatever a() returns, the purchase then has its token wrapped in params and passed to
 * billingClient.b with a new PurchaseAcknowledgeListener for that purchase.
 */
package app.settings;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchasesUpdateListener implements c.a.a.a.k {
    public final ScanActivity2 activity;

    public PurchasesUpdateListener(ScanActivity2 scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void a(c.a.a.a.g_2 billingResult, List purchases) {
        ScanActivity2 activity = this.activity;
        Objects.requireNonNull(activity);
        // if the purchase update succeeded
        if (
                billingResult.a == 0
                        && purchases != null
        ) {
            Iterator iter = purchases.iterator();

            while (iter.hasNext()) {
                Purchase purchase = (Purchase) iter.next();

                // only a completed purchase unlocks premium, pending ones do not
                if (purchase.a() == 1) {
                    // get the editor for premium preferences
                    activity.premiumPrefsEditor = activity.requireActivity()
                            .getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                    activity.premiumPrefsEditor.putBoolean("purchasedPremium", true);

                    // apply the changes
                    activity.premiumPrefsEditor.apply();
                }
                String purchaseToken = purchase.b();
                if (purchaseToken == null) {
                    // A null token throws, which also skips every purchase after it in the list.
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                // A fresh params object and listener for each purchase keep each token paired with
                // its own purchase.
                c.a.a.a.h_2 params = new c.a.a.a.h_2();
                params.a = purchaseToken;
                PurchaseAcknowledgeListener listener = new PurchaseAcknowledgeListener(
                        activity, purchase);
                activity.billingClient.b(params, listener);
            }
        }
    }
}
