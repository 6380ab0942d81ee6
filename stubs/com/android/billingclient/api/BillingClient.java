// Stand-in for Google Play Billing (a store service that can't be reached here). The connection
// succeeds, purchase queries answer with no purchases, product details come from catalogue.properties
// beside this file, and a billing flow ends unpaid (USER_CANCELED). Answers arrive on the main
// thread. The one seam, testPurchasedSkus, is for test code alone: a SKU in it is reported bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Test seam: SKUs that queries and billing flows report as bought. Empty outside tests. */
    public static final Set<String> testPurchasedSkus = Collections.synchronizedSet(new HashSet<>());

    private static final Set<String> acknowledgedTokens = Collections.synchronizedSet(new HashSet<>());
    private static final Properties catalogue = new Properties();

    static {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.properties")) {
            catalogue.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("billing stand-in: catalogue.properties is missing", e);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the context, which the library's builder keeps for its service connection.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener = null;

        /**
         * Records nothing, while the library's builder turns on pending purchases here.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        queryPurchasesAsync(params.getProductType(), responseListener);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (testPurchasedSkus) {
            for (String sku : testPurchasedSkus) {
                if (skuType.equals(typeOf(sku))) {
                    purchases.add(new Purchase(sku));
                }
            }
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), purchases));
    }

    /** Details of the asked SKUs of the asked type that the catalogue holds, in the order asked. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (params.getSkuType().equals(typeOf(sku))) {
                details.add(new SkuDetails(sku, priceOf(sku)));
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK), details));
    }

    /**
     * Shows no purchase screen, unlike the library, and returns OK at once; the outcome arrives
     * later through the listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        mainHandler.post(() -> {
            if (testPurchasedSkus.contains(sku)) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(new Purchase(sku));
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), purchases);
            } else {
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return BillingResult.of(BillingResponseCode.OK);
    }

    /**
     * Marks the token acknowledged locally and always answers OK, while the library asks Google
     * Play and can report a failure.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        acknowledgedTokens.add(params.getPurchaseToken());
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }

    static boolean isAcknowledged(String purchaseToken) {
        return acknowledgedTokens.contains(purchaseToken);
    }

    private static String typeOf(String sku) {
        String entry = catalogue.getProperty(sku);
        return entry == null ? null : entry.split(" ", 2)[0];
    }

    private static String priceOf(String sku) {
        return catalogue.getProperty(sku).split(" ", 2)[1];
    }
}
