/*
 * An Observable that relays source items for as long as the predicate holds.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile. */
public final class y_2<T> extends b0.b.a.b.i<T> {
    private final Observable<T> actual;

    public y_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        // The first item that fails the predicate is not emitted and completes the stream; for
        // items 1, 2, 5, 1 and the predicate x<3, only 1 and 2 arrive.
        this.actual = Observable.wrap(source).takeWhile(predicate);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }
}
