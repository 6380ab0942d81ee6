// Stand-in for Google Play Billing (a store service that can't be reached here; see BillingClient).
package com.android.billingclient.api;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return "token-" + sku;
    }

    public boolean isAcknowledged() {
        return BillingClient.isAcknowledged(getPurchaseToken());
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ")";
    }
}
