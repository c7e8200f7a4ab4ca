// Stand-in for the Play Billing library's SkuDetailsResponseListener, under the short name the files use.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface m {
    void a(g_2 billingResult, List<SkuDetails> skuDetails);
}
