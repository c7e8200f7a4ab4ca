// Stand-in for the Play Billing library's Purchase, with the short member names of the Java files and
// the real ones of the Kotlin files. The billing stand-in never makes one: nothing is ever paid.
package com.android.billingclient.api;

public class Purchase {
    private final int purchaseState;
    private final String purchaseToken;
    private final boolean acknowledged;

    public Purchase(int purchaseState, String purchaseToken, boolean acknowledged) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public int a() {
        return purchaseState;
    }

    public String b() {
        return purchaseToken;
    }

    public boolean c() {
        return acknowledged;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
