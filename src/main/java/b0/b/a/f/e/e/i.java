/*
 * A Single that fails, or switches to a fallback, when the source does not succeed within a time
 * limit measured on a given Scheduler.
 */
package b0.b.a.f.e.e;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.TimeUnit;

/** Stands for io.reactivex.rxjava3.internal.operators.single.SingleTimeout. */
public final class i<T> extends b0.b.a.b.o<T> {
    private final Single<T> actual;

    public i(SingleSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler, SingleSource<? extends T> other) {
        Single<T> upstream = Single.wrap(source);
        // With no other, expiry signals a TimeoutException; with other, the source is disposed and
        // other's result is delivered instead. For example, with a 5-second timeout and a source
        // that takes 7 seconds, the fallback's result arrives.
        this.actual = other == null
                ? upstream.timeout(timeout, unit, scheduler)
                : upstream.timeout(timeout, unit, scheduler, other);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        actual.subscribe(observer);
    }
}
