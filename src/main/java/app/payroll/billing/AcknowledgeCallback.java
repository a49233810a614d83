/*
 * Turns the code in a result object into a PayrollOutcome or a BillingException and resumes the
 * stored continuation with it. PurchaseAcknowledger passes an instance as the callback of one
 * acknowledge request, and a SafeContinuation resumed a second time throws, so each instance
 * serves a single request.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Resumes the continuation with the outcome of acknowledging a purchase.
 */
public final class AcknowledgeCallback implements n.d.a.a.b {

    @NonNull
    public final kotlin.coroutines.Continuation continuation;

    public AcknowledgeCallback(@NonNull kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(@NotNull n.d.a.a.g it) {
        e0.r.b.j.e(it, "it");
        int code = it.a;
        // Codes 6, -1, -3, 2 and 3 resume with C applied to a BillingException, code 0 resumes
        // with Succeeded, and any other code, for example 7, resumes with Failed.
        switch (code) {
            case 6:
            case -1:
            case -3:
                continuation.resumeWith(a0.a.a.c.c.c.C(new BillingException("Billing must be restarted.")));
                break;

            case 2:
            case 3:
                continuation.resumeWith(a0.a.a.c.c.c.C(new BillingException("Billing must be restarted.")));
                break;

            case 0:
                continuation.resumeWith(PayrollOutcome.Succeeded.INSTANCE);
                break;

            default:
                continuation.resumeWith(PayrollOutcome.Failed.INSTANCE);
                break;
        }
    }

}
