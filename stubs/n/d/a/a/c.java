package n.d.a.a;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

/**
 * Stand-in for Play Billing's BillingClient under its obfuscated name (the store is not served
 * here): a() is endConnection(). The client answers from StandInStore: unpaid (no purchases)
 * unless a test's own call sets one.
 */
public abstract class c {

    /** endConnection(). */
    public abstract void a();

    public final void endConnection() {
        a();
    }

    public abstract boolean isReady();

    public abstract void startConnection(e listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, k listener);

    public abstract g launchBillingFlow(Activity activity, BillingFlowParams params);
}
