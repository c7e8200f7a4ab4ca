// Stand-in for the Play Billing library's SkuDetails: a product that can be bought.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }
}
