/*
 * Function object whose m, called with any argument including null, calls a() on the billing
 * client and then empties the shared listener list, so no listener receives later purchase updates
 * through that list.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Ends the billing connection and clears the listeners when invoked.
 */
public final class DisconnectOnError extends e0.r.b.k implements e0.r.a.l {

    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final PayrollListenerList listeners;

    @NotNull
    @Override
    public Object m(@Nullable Object p1) {
        billingClient.a();
        listeners.listeners.clear();
        return e0.m.a;
    }

    public DisconnectOnError(
        @NonNull n.d.a.a.c billingClient,
        @NonNull PayrollListenerList listeners
    ) {
        super(1);
        this.billingClient = billingClient;
        this.listeners = listeners;
    }

}
