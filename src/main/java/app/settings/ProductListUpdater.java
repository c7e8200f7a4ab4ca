/*
 * Stores the list it receives in the owning SettingsFragment's skuDetails, replacing any earlier
 * one even with null; PremiumPurchaseClick checks for null and empty.
 */
package app.settings;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class ProductListUpdater implements c.a.a.a.m {

    public final SettingsFragment.SkuHolder holder;

    public ProductListUpdater(SettingsFragment.SkuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<SkuDetails> list) {
        holder.owner.skuDetails = list;
    }
}
