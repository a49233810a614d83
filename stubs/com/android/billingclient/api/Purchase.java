package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's Purchase (the store is not served here). n.d.a.a.h, the obfuscated
 * name, extends it. Purchases exist only when a test sets one through StandInStore.
 */
public class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;
    boolean acknowledged;

    public Purchase(String sku, String purchaseToken, long purchaseTime, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Result of BillingClient.queryPurchases: a result code and the purchases held. */
    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
