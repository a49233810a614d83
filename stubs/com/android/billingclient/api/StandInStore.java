package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store behind the billing stand-in (Play Billing is not served here). By default it is unpaid:
 * no purchases, every SKU listed with a plain price, and a purchase flow that the user cancels.
 * Only a test's own call changes that: setPurchase(...) records a purchase, approvePurchases(true)
 * makes the next purchase flows succeed.
 */
public final class StandInStore {
    private StandInStore() {
    }

    public static final String DEFAULT_PRICE = "$4.99";

    private static final Map<String, List<n.d.a.a.h>> purchases = new HashMap<>();
    private static final Map<String, String> prices = new HashMap<>();
    private static final java.util.Set<String> unlisted = new java.util.HashSet<>();
    private static boolean approvePurchases;
    private static int tokenCounter;

    /** Test call: the store holds a purchase of sku ("subs" or "inapp" type). */
    public static synchronized void setPurchase(String skuType, String sku, String purchaseToken, boolean acknowledged) {
        List<n.d.a.a.h> list = purchases.get(skuType);
        if (list == null) {
            list = new ArrayList<>();
            purchases.put(skuType, list);
        }
        list.add(new n.d.a.a.h(sku, purchaseToken, System.currentTimeMillis(), acknowledged));
    }

    /** Test call: the price listed for sku. */
    public static synchronized void setPrice(String sku, String price) {
        prices.put(sku, price);
    }

    /** Test call: the store lists no product for sku (as for a plan taken off sale). */
    public static synchronized void unlist(String sku) {
        unlisted.add(sku);
    }

    public static synchronized boolean listed(String sku) {
        return !unlisted.contains(sku);
    }

    /** Test call: whether launched purchase flows end in a purchase (default false: cancelled). */
    public static synchronized void approvePurchases(boolean approve) {
        approvePurchases = approve;
    }

    /** Test call: back to unpaid. */
    public static synchronized void reset() {
        purchases.clear();
        prices.clear();
        unlisted.clear();
        approvePurchases = false;
        tokenCounter = 0;
    }

    public static synchronized List<n.d.a.a.h> purchases(String skuType) {
        List<n.d.a.a.h> list = purchases.get(skuType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized String price(String sku) {
        String price = prices.get(sku);
        return price == null ? DEFAULT_PRICE : price;
    }

    /** Marks the purchase holding this token acknowledged; false when the store holds none. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        for (List<n.d.a.a.h> list : purchases.values()) {
            for (n.d.a.a.h purchase : list) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    ((Purchase) purchase).acknowledged = true;
                    return true;
                }
            }
        }
        return false;
    }

    /** A purchase flow for sku: null when the user cancels (the default), else the new purchase. */
    static synchronized n.d.a.a.h purchase(String skuType, String sku) {
        if (!approvePurchases) {
            return null;
        }
        String token = "stand-in-token-" + (++tokenCounter);
        setPurchase(skuType, sku, token, false);
        List<n.d.a.a.h> list = purchases.get(skuType);
        return list.get(list.size() - 1);
    }

    public static n.d.a.a.h purchaseFor(String skuType, String sku) {
        return purchase(skuType, sku);
    }
}
