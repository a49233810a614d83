/*
 * An Observable that passes on only those source items for which the predicate returns true.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableFilter. */
public final class g<T> extends b0.b.a.b.i<T> {
    private final Observable<T> actual;

    public g(ObservableSource<T> source, Predicate<? super T> predicate) {
        // If the predicate throws, the chain disposes the source and signals the error downstream.
        this.actual = Observable.wrap(source).filter(predicate);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }
}
