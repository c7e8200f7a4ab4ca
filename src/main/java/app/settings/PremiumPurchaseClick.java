/*
 * Only when checkPremiumStatus is false, builds f_2 params from the first SkuDetails that
 * ProductListUpdater stored and passes them with the activity to billingClient.c. A tap before the
 * list arrives, or with an empty list, does nothing.
 */
package app.settings;

import android.view.View;

public final class PremiumPurchaseClick implements View.OnClickListener {

    public final SettingsFragment fragment;

    public PremiumPurchaseClick(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.checkPremiumStatus() && fragment.skuDetails != null && fragment.skuDetails.size() > 0) {
            c.a.a.a.f_2.a_2 paramsBuilder = new c.a.a.a.f_2.a_2();
            paramsBuilder.b(fragment.skuDetails.get(0));
            c.a.a.a.f_2 billingFlowParams = paramsBuilder.a();
            fragment.billingClient.c(fragment.requireActivity(), billingFlowParams);
        }
    }
}
