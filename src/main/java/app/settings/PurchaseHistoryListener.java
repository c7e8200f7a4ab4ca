/*
 * Scans purchase history records and, at the first record whose a() list contains "docs_premium",
 * stores purchasedPremium=true in the "myPrefs" preferences and sets the activity's isPremium
 * flag.
 */
package app.settings;

import android.content.Context;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;
import java.util.Objects;

public final class PurchaseHistoryListener implements c.a.a.a.j_2 {
    public final ScanActivity2 activity;

    public PurchaseHistoryListener(ScanActivity2 scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void a(c.a.a.a.g_2 billingResult, List records) {
        ScanActivity2 activity = this.activity;
        Objects.requireNonNull(activity);

        // if purchase list is fetched successfully
        if (records != null) {
            // The raw List is cast to PurchaseHistoryRecord. A null list, or one with no matching
            // id, leaves the preferences and isPremium untouched.
            for (PurchaseHistoryRecord purchase : (List<PurchaseHistoryRecord>) records) {
                for (String productId : purchase.a()) {
                    if (productId.equals("docs_premium")) {
                        // update SharedPreference to know premium is purchased
                        activity.premiumPrefsEditor = activity.requireActivity()
                                .getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                        activity.premiumPrefsEditor.putBoolean("purchasedPremium", true);
                        activity.premiumPrefsEditor.apply();
                        // set premium to true
                        activity.isPremium = true;
                        // Returning ends both loops, so later matching records do not write the
                        // preference again.
                        return;
                    }
                }
            }
        }
    }
}
