package app.settings;

import java.util.List;

public final class PurchaseListListener implements c.a.a.a.m {
    public final ScanActivity2.BillingStateListener binding;

    public PurchaseListListener(ScanActivity2.BillingStateListener binding) {
        this.binding = binding;
    }

    @Override
    public final void a(c.a.a.a.g_2 billingResult, List list) {
        // store the list on the fragment that owns the listener
        binding.this$0.productList = list;
    }
}
