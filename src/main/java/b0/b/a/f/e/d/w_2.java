/*
 * An Observable that maps each source item to an inner ObservableSource and emits only from the
 * most recent one. The previous inner source is disposed when a new item arrives.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap. */
public final class w_2<T, R> extends b0.b.a.b.i<R> {
    private final Observable<R> actual;

    public w_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
               int bufferSize, boolean delayErrors) {
        Observable<T> upstream = Observable.wrap(source);
        // delayErrors selects switchMapDelayError, which holds back errors until both the source
        // and the current inner source end; otherwise an error ends everything right away.
        // bufferSize is the prefetch for each inner source.
        this.actual = delayErrors
                ? upstream.switchMapDelayError(mapper, bufferSize)
                : upstream.switchMap(mapper, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        actual.subscribe(observer);
    }
}
