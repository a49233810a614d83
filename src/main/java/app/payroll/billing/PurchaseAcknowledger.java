/*
 * Sends an acknowledge request for a purchase token to the billing client and suspends until
 * AcknowledgeCallback turns the reported code into a PayrollOutcome. acknowledge either reports a
 * result at once through the callback or submits the request through e with a 30000 ms value. It
 * then returns either the finished outcome or the suspension marker from the SafeContinuation.
 */
package app.payroll.billing;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acknowledges a purchase with the billing client.
 *
 * @param billingClient The {@link n.d.a.a.c} to make requests.
 * @param payrollPurchase which purchase should be acknowledged.
 * @param retryCount How many attempts should be made without success.
 */
public final class PurchaseAcknowledger {

    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final PayrollPurchase purchase;

    public final int retryCount;
    public final long timeoutMillis;

    public final AtomicInteger attempts;

    public PurchaseAcknowledger(
        @NonNull n.d.a.a.c billingClient,
        @NonNull PayrollPurchase payrollPurchase,
        int retryCount,
        long timeoutMillis
    ) {
        e0.r.b.j.e(billingClient, "billingClient");
        e0.r.b.j.e(payrollPurchase, "payrollPurchase");
        this.billingClient = billingClient;
        this.purchase = payrollPurchase;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.attempts = new AtomicInteger(0);
    }

    /**
     * Suspends until the billing client reports the result of acknowledging the purchase.
     */
    public final Object acknowledge(
        @NonNull PayrollPurchase payrollPurchase,
        @NonNull kotlin.coroutines.Continuation<? super PayrollOutcome> continuation
    ) {
        // SafeContinuation lets the callback resume either before or after getOrThrow is reached.
        kotlin.coroutines.SafeContinuation safeContinuation = new kotlin.coroutines.SafeContinuation<>(a0.a.a.c.c.c.T(continuation));
        n.d.a.a.c client = this.billingClient;
        String purchaseToken = payrollPurchase.purchaseToken;
        // A null token throws IllegalArgumentException before any request is built.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        n.d.a.a.a params = new n.d.a.a.a(null);
        params.a = purchaseToken;
        AcknowledgeCallback callback = new AcknowledgeCallback(safeContinuation);
        // Precondition: the client must be an n.d.a.a.d, or this cast throws ClassCastException.
        n.d.a.a.d clientImpl = (n.d.a.a.d) client;
        // The checks run in order, and the first one that fails resumes the callback at once. For
        // example, a zero-length token passes the null check above but is caught by
        // TextUtils.isEmpty.
        if (!clientImpl.c()) {
            callback.a(n.d.a.a.v.l);
        } else if (TextUtils.isEmpty(params.a)) {
            n.i.a.e.j.n.b.h("BillingClient", "Please provide a valid purchase token.");
            callback.a(n.d.a.a.v.i);
        } else if (!clientImpl.l) {
            callback.a(n.d.a.a.v.b);
        } else if ((Future) clientImpl.e(
            new n.d.a.a.d0_2(clientImpl, params, callback),
            30000L,
            new n.d.a.a.h0_2(callback)
        ) == null) {
            callback.a(clientImpl.g());
        }
        // Returns the outcome if the callback has already resumed; otherwise returns the
        // suspension marker, and the callback delivers the outcome later.
        Object result = safeContinuation.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            e0.r.b.j.e(continuation, "frame");
        }
        return result;
    }

}
