/*
 * A Flowable that emits the one success value of a SingleSource and then completes, or relays its
 * error.
 */
package b0.b.a.f.e.e;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import org.reactivestreams.Subscriber;

/** Stands for io.reactivex.rxjava3.internal.operators.single.SingleToFlowable. */
public final class k<T> extends b0.b.a.b.d<T> {
    private final Flowable<T> actual;

    public k(SingleSource<? extends T> source) {
        // The cast narrows ? extends T to T so that wrap accepts the source; it is unchecked, but
        // the values are still read as T.
        this.actual = Single.<T>wrap((SingleSource<T>) source).toFlowable();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        actual.subscribe(subscriber);
    }
}
