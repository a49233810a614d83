package app.payroll.billing;

import androidx.annotation.NonNull;

/**
 * Parameters for querying purchases.
 *
 * @param billingClient which should be used.
 * @param retryCount How many attempts should be made without success.
 * @param timeoutMillis timeout in milliseconds.
 */
public final class QueryParams {

    @NonNull public final n.d.a.a.c billingClient;

    public final int retryCount;
    public final long timeoutMillis;

    /**
     * Values are stored as given; queryPurchases supplies 6 retries and 2000 ms when its mask bits
     * ask for defaults.
     */
    public QueryParams(@NonNull n.d.a.a.c billingClient, int retryCount, long timeoutMillis) {
        e0.r.b.j.e(billingClient, "billingClient");
        this.billingClient = billingClient;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
    }

}
