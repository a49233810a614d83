/*
 * Wraps a billing client and a PayrollListenerList, starts detail lookups and purchase queries on
 * them, and calls a() on the client when closed. Both requests build a block object and pass it,
 * with l0.a() and the caller's continuation, to W0, then return whatever W0 returns.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billing.payroll.PayrollDetails;

import java.io.Closeable;
import java.util.Arrays;
import java.util.List;

import w.a.l0;

/**
 * Fetches payroll details and queries purchases with a connected billing client. Closing it ends
 * the connection.
 */
public final class BillingDataSource implements Closeable {

    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final PayrollListenerList payrollListener;

    @Override
    public void close() {
        billingClient.a();
    }

    /**
     * Packs the client, the products and the known details into one SkuDetailsRequest, so the
     * block receives them together with the purchase type.
     */
    public final Object fetchPayrollDetails(
        @NonNull final PurchaseType purchaseType,
        @NonNull List<? extends Product> allProducts,
        @NonNull List<PayrollDetails> skuDetailsArray,
        @NonNull kotlin.coroutines.Continuation<? super List<PayrollDetails>> continuation
    ) {
        return a0.a.a.c.c.c.W0(
            l0.a(),
            new SubscriptionDetailsBlock(
                new SkuDetailsRequest(billingClient, allProducts, skuDetailsArray),
                purchaseType,
                null
            ),
            continuation
        );
    }

    /**
     * Bit 2 of defaultsMask replaces retryCount with 6 and bit 4 replaces timeoutMillis with 2000.
     * A mask of 6 therefore uses both defaults, and a mask of 0 keeps the caller's values.
     */
    @Nullable
    public static Object queryPurchases(
        BillingDataSource billingDataSource,
        @NonNull PayrollPurchase[] currentPurchases,
        int retryCount,
        long timeoutMillis,
        @NonNull kotlin.coroutines.Continuation continuation,
        int defaultsMask
    ) {
        if (((defaultsMask & 2) != 0)) {
            retryCount = 6;
        }
        if (((defaultsMask & 4) != 0)) {
            timeoutMillis = 2000L;
        }

        // The purchases array is copied first, so later changes to the caller's array do not reach
        // the block.
        return a0.a.a.c.c.c.W0(
            l0.a(),
            new AcknowledgePurchasesBlock(
                new QueryParams(
                    billingDataSource.billingClient,
                    retryCount,
                    timeoutMillis
                ),
                Arrays.copyOf(currentPurchases, currentPurchases.length),
                null
            ),
            continuation
        );
    }

    public BillingDataSource(
        @NonNull n.d.a.a.c billingClient,
        @NonNull PayrollListenerList payrollListener
    ) {
        e0.r.b.j.e(billingClient, "billingClient");
        e0.r.b.j.e(payrollListener, "payrollListener");
        this.billingClient = billingClient;
        this.payrollListener = payrollListener;
    }

}
