/*
 * Scans the purchase history for the sku "docs_premium". On the first match it saves
 * purchasedPremium as true in the "myPrefs" preferences, sets owner.isPremium and stops.
 */
package app.settings;

import android.content.Context;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public final class PurchaseHistoryListener2 implements c.a.a.a.j_2 {

    public final SettingsFragment owner;

    public PurchaseHistoryListener2(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        // A null list leaves nothing to scan, so the premium state stays unchanged.
        if (purchaseHistoryRecordList == null) return;

        for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
            List<String> skus = purchaseHistoryRecord.a();
            for (String sku : skus) {
                if (sku.equals("docs_premium")) {
                    owner.preferencesEditor =
                            owner.requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                    owner.preferencesEditor.putBoolean("purchasedPremium", true);
                    // apply() writes to disk asynchronously, so isPremium is set in memory
                    // straight away rather than after the file is written.
                    owner.preferencesEditor.apply();
                    owner.isPremium = true;
                    return;
                }
            }
        }
    }
}
