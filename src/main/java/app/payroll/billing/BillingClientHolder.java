/*
 * Keeps the billing client passed to the constructor in a public final field.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;

public final class BillingClientHolder {

    @NonNull public final n.d.a.a.c billingClient;

    public BillingClientHolder(@NonNull n.d.a.a.c billingClient, boolean unimportant) {
        e0.r.b.j.e(billingClient, "billingClient");
        this.billingClient = billingClient;
    }

}
