package b0.b.a.f.i;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import b0.b.a.f.j.c;

/**
 * Stands for io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper; n is
 * validate(current, next) over Reactive Streams subscriptions (h0.b.c).
 */
public final class e {
    private e() {
    }

    /** validate(current, next): true only when next is non-null and current is still unset. */
    public static boolean n(h0.b.c current, h0.b.c next) {
        if (next == null) {
            RxJavaPlugins.onError(c.b("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
