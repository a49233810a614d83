/*
 * An Observable that drops a fixed number of leading items from a source and emits the rest.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableSkip. */
public final class u<T> extends b0.b.a.b.i<T> {
    private final Observable<T> actual;

    public u(ObservableSource<T> source, long n) {
        // With n of 2 and items 1, 2, 3, only 3 is emitted; a source with fewer than n items just
        // completes.
        this.actual = Observable.wrap(source).skip(n);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }
}
