package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener. It is also an n.d.a.a.i (the obfuscated
 * name), so listeners written either way go into the same listener lists.
 */
public interface PurchasesUpdatedListener extends n.d.a.a.i {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void a(n.d.a.a.g result, List<n.d.a.a.h> purchases) {
        onPurchasesUpdated(result, (List) purchases);
    }
}
