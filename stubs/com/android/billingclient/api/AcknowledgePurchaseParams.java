// Stand-in for the Play Billing library's AcknowledgePurchaseParams under its real name, as the
// Kotlin files build it; the Java files name it c.a.a.a.a_2.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams extends c.a.a.a.a_2 {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.a = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
