package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

/**
 * Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarXMapObservable:
 * on each subscription the mapper turns the one value into the source to subscribe to.
 */
public final class r<T, R> extends b0.b.a.b.i<R> {
    private final Observable<R> actual;

    public r(final T value, final Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.actual = Observable.defer(
                () -> Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource"));
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        actual.subscribe(observer);
    }
}
