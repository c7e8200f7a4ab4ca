/*
 * Handles updated purchases only when billingResult.a is 0 and the list is non-null. For each
 * purchase whose a() equals PURCHASED, it records purchasedPremium in "myPrefs" and passes the
 * purchase's token in h_2 params to billingClient.b with a ConsumePurchaseListener.
 */
package app.settings;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdateListener2 implements c.a.a.a.k {

    public final SettingsFragment owner;

    public PurchasesUpdateListener2(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<Purchase> list) {

        if (billingResult.a == 0 && list != null) {

            for (Purchase purchase : list) {
                if (purchase.a() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                owner.preferencesEditor =
                        owner.requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                owner.preferencesEditor.putBoolean("purchasedPremium", true);
                // The flag is saved before the token check, so it stays set even if the next step
                // throws.
                owner.preferencesEditor.apply();

                String purchaseToken = purchase.b();

                // Throwing here ends the loop, so later purchases in the list are not processed.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                c.a.a.a.h_2 consumeParams = new c.a.a.a.h_2();
                consumeParams.a = purchaseToken;

                ConsumePurchaseListener consumeResponseListener =
                        new ConsumePurchaseListener(owner, purchase);
                owner.billingClient.b(consumeParams, consumeResponseListener);
            }
        }
    }
}
