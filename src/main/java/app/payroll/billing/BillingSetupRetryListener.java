/*
 * Handles setup the same way as BillingSetupListener, except that code 0 resumes the continuation
 * with the billing client itself rather than a BillingDataSource, leaving the caller to wrap it.
 * Any other code resumes with C applied to "Service is unavailable", and b() resumes with "Service
 * is disconnected", each only while the continuation isActive.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of {@link n.d.a.a.e} that resumes with the billing client when setup is
 * complete, or with an error.
 */
public final class BillingSetupRetryListener implements n.d.a.a.e {

    @NonNull public final kotlinx.coroutines.CancellableContinuation continuation;

    @NonNull public final n.d.a.a.c billingClient;

    /**
     * Handed to resume as the cancellation handler, so a client delivered to an already cancelled
     * coroutine still gets a() called on it.
     */
    private final class DisconnectHandler extends e0.r.b.k implements e0.r.a.l {
        @NotNull
        @Override
        public Object m(@NotNull Object p1) {
            e0.r.b.j.e((Throwable) p1, "it");
            billingClient.a();
            return e0.m.a;
        }

        public DisconnectHandler() {
            super(1);
        }
    }

    @Override
    public void a(@NotNull n.d.a.a.g p0) {
        e0.r.b.j.e(p0, "p0");
        if (continuation.isActive()) {
            if (p0.a == 0) {
                continuation.resume(
                    billingClient,
                    new BillingSetupRetryListener.DisconnectHandler()
                );
            } else {
                continuation.resumeWith(a0.a.a.c.c.c.C(
                    new IllegalStateException("Service is unavailable")
                ));
            }
        }
    }

    @Override
    public void b() {
        // Skipped when a() has already resumed the continuation, which keeps the continuation
        // resumed at most once.
        if (continuation.isActive()) {
            continuation.resumeWith(a0.a.a.c.c.c.C(
                new IllegalStateException("Service is disconnected")
            ));
        }
    }

    public BillingSetupRetryListener(
        @NonNull kotlinx.coroutines.CancellableContinuation continuation,
        @NonNull n.d.a.a.c billingClient
    ) {
        this.continuation = continuation;
        this.billingClient = billingClient;
    }

}
