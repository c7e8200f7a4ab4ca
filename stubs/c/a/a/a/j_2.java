// Stand-in for the Play Billing library's PurchaseHistoryResponseListener, under the short name the files use.
package c.a.a.a;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface j_2 {
    void a(g_2 billingResult, List<PurchaseHistoryRecord> records);
}
