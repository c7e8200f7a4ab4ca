/*
 * Scans purchase history records for a "docs_premium" entry and, on the first match, saves
 * purchasedPremium as true and marks the activity as premium.
 */
package app.listeners;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryListener implements c.a.a.a.j_2 {
    public final BelgeDuzenleActivity activity;

    public PurchaseHistoryListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, List list) {
        // A null list is skipped and premium state is left as it was; the result argument is not
        // inspected.
        if (list != null) {
            for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) list) {
                Iterator<String> iterator = record.a().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals("docs_premium")) {
                        // Mode 0 is Context.MODE_PRIVATE, and the editor is kept on the activity.
                        activity.prefsEditor = activity.getSharedPreferences("myPrefs", 0).edit();
                        activity.prefsEditor.putBoolean("purchasedPremium", true);
                        // apply() writes the preference in the background without blocking the
                        // callback.
                        activity.prefsEditor.apply();
                        activity.isPremium = Boolean.TRUE;
                        // Returning on the first match stops the scan, so the flag is written at
                        // most once per call.
                        return;
                    }
                }
            }
        }
    }
}
