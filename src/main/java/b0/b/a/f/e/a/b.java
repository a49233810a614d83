/*
 * A Completable that subscribes to an ObservableSource, ignores its items and signals only its
 * completion or error.
 */
package b0.b.a.f.e.a;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;

/** Stands for io.reactivex.rxjava3.internal.operators.completable.CompletableFromObservable. */
public final class b<T> extends b0.b.a.b.b {
    private final Completable actual;

    public b(ObservableSource<T> observable) {
        // The Completable is built once; each subscription to this object subscribes to the
        // observable again.
        this.actual = Completable.fromObservable(observable);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        actual.subscribe(observer);
    }
}
