/*
 * Receives the outcome of a setup attempt and resumes a cancellable continuation once. Code 0
 * resumes it with a new BillingDataSource; any other code, or a call to b(), resumes it with C
 * applied to an IllegalStateException. Each resume first checks isActive, because a continuation
 * that is already resumed or cancelled must not be resumed again.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of {@link n.d.a.a.e} that resumes with a {@link BillingDataSource} when setup
 * is complete.
 */
public final class BillingSetupListener implements n.d.a.a.e {

    @NonNull public final kotlinx.coroutines.CancellableContinuation continuation;

    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final PayrollListenerList payrollListener;

    /**
     * Passed to resume as the cancellation handler, so if the waiting coroutine is cancelled while
     * the data source is being delivered, a() is still called on the client.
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
        // If b() already resumed the continuation, a later a() call is ignored here.
        if (continuation.isActive()) {
            if (p0.a == 0) {
                continuation.resume(
                    new BillingDataSource(billingClient, payrollListener),
                    new BillingSetupListener.DisconnectHandler()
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
        if (continuation.isActive()) {
            continuation.resumeWith(a0.a.a.c.c.c.C(
                new IllegalStateException("Service is disconnected")
            ));
        }
    }

    public BillingSetupListener(
        @NonNull kotlinx.coroutines.CancellableContinuation continuation,
        @NonNull n.d.a.a.c billingClient,
        @NonNull PayrollListenerList payrollListener
    ) {
        this.continuation = continuation;
        this.billingClient = billingClient;
        this.payrollListener = payrollListener;
    }

}
