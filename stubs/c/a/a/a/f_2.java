// Stand-in for the Play Billing library's BillingFlowParams and its Builder, under the short names
// the files use.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

public class f_2 {
    protected SkuDetails skuDetails;

    public static class a_2 {
        private final f_2 params = new f_2();

        /** setSkuDetails */
        public a_2 b(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /** build */
        public f_2 a() {
            return params;
        }
    }
}
