// Stand-in for the Play Billing library's PurchasesUpdatedListener, under the short name the files use.
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {
    void a(g_2 billingResult, List<Purchase> purchases);
}
