// Stand-in for the Play Billing library's BillingClientImpl, under the short name the files use. The
// billing service is not here: the client connects and lists the product "docs_premium", but
// nothing is owned and a purchase flow answers that nothing was paid. Only a test's own call to
// recordPurchase puts a purchase in the history.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends c_2 {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private final k purchasesListener;
    private final List<PurchaseHistoryRecord> history = new ArrayList<>();

    public d_2(String versionOverride, boolean enablePendingPurchases, Context context, k purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: records a purchase of the product in this client's history. */
    public void recordPurchase(String sku) {
        history.add(new PurchaseHistoryRecord(sku));
    }

    @Override
    public void a(a_2 params, b_2 listener) {
        listener.a(new g_2(ITEM_NOT_OWNED));
    }

    @Override
    public void b(h_2 params, i_2 listener) {
        listener.a(new g_2(ITEM_NOT_OWNED), params.a);
    }

    @Override
    public g_2 c(Activity activity, f_2 params) {
        g_2 result = new g_2(USER_CANCELED);
        purchasesListener.a(result, null);
        return result;
    }

    @Override
    public void d(String skuType, j_2 listener) {
        listener.a(new g_2(OK), new ArrayList<>(history));
    }

    @Override
    public void e(l params, m listener) {
        List<SkuDetails> products = new ArrayList<>();
        for (String sku : params.b) {
            if (sku.equals("docs_premium")) {
                products.add(new SkuDetails(sku));
            }
        }
        listener.a(new g_2(OK), products);
    }

    @Override
    public void f(e_2 listener) {
        listener.a(new g_2(OK));
    }
}
