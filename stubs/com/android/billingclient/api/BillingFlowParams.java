// Stand-in for the Play Billing library's BillingFlowParams under its real name, as the Kotlin files
// build it; the Java files name it c.a.a.a.f_2.
package com.android.billingclient.api;

public class BillingFlowParams extends c.a.a.a.f_2 {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
