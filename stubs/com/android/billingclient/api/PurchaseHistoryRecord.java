// Stand-in for the Play Billing library's PurchaseHistoryRecord: one earlier purchase of a product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class PurchaseHistoryRecord {
    private final String sku;

    public PurchaseHistoryRecord(String sku) {
        this.sku = sku;
    }

    /** getSkus */
    public List<String> a() {
        return Collections.singletonList(sku);
    }

    public String getOriginalJson() {
        return "{\"productId\":\"" + sku + "\"}";
    }
}
