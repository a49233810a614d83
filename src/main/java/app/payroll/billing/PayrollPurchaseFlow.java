package app.payroll.billing;

import androidx.annotation.NonNull;

import billing.payroll.PayrollDetails;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds what is needed to start a purchase flow.
 *
 * @param payrollDetails The product for the payroll to purchase.
 * @param payrollListener The payroll listener to retrieve the purchase information from.
 */
public final class PayrollPurchaseFlow {

    @NonNull public final y.o.d.e activity;
    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final PayrollDetails payrollDetails;
    @NonNull public final PayrollListenerList payrollListener;

    public final long timeoutMillis;
    public final long maxRetries;

    public final AtomicInteger attempts;

    /**
     * Bits 0x10 and 0x20 of the mask select the defaults for the timeout and the retry count.
     */
    public PayrollPurchaseFlow(
        @NonNull y.o.d.e activity,
        @NonNull n.d.a.a.c billingClient,
        @NonNull PayrollDetails payrollDetails,
        @NonNull PayrollListenerList payrollListener,
        long timeoutMillis,
        long maxRetries,
        int defaultsMask
    ) {
        e0.r.b.j.e(activity, "activity");
        e0.r.b.j.e(billingClient, "billingClient");
        e0.r.b.j.e(payrollDetails, "payrollDetails");
        e0.r.b.j.e(payrollListener, "payrollListener");
        this.activity = activity;
        this.billingClient = billingClient;
        this.payrollDetails = payrollDetails;
        this.payrollListener = payrollListener;
        // Bit 0x10 forces 500 ms. Mask 0x30 gives 500 ms and 2 retries; mask 0 keeps both
        // arguments.
        this.timeoutMillis = (defaultsMask & 0x10) != 0 ? 500L : timeoutMillis;
        // Bit 0x20 forces 2 retries regardless of maxRetries.
        this.maxRetries = (defaultsMask & 0x20) != 0 ? 2L : maxRetries;
        // Starts at 0; AtomicInteger lets attempts be incremented from any thread without locking.
        this.attempts = new AtomicInteger(0);
    }

    /**
     * Opens the store's purchase screen for payrollDetails; Succeeded when the store took the
     * request. The purchase itself arrives through payrollListener.
     */
    @NonNull
    public final PayrollOutcome launchBillingFlow() {
        com.android.billingclient.api.BillingFlowParams params =
            com.android.billingclient.api.BillingFlowParams.newBuilder()
                .setSkuDetails(payrollDetails.skuDetails)
                .build();
        n.d.a.a.g result = billingClient.launchBillingFlow(activity, params);
        return result.a == 0 ? PayrollOutcome.Succeeded.INSTANCE : PayrollOutcome.Failed.INSTANCE;
    }

}
