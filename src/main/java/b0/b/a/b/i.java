/*
 * Wraps RxJava Observable so that each operator returns an i again. Every method calls the real
 * operator and passes the result through adapt, which returns an i unchanged and wraps any other
 * source in a forwarding subclass. o() and p() leave the chain for the o wrapper or a disposable
 * wrapper.
 */
package b0.b.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Stands for io.reactivex.rxjava3.core.Observable; every short method hands on to the real operator. */
public abstract class i<T> extends Observable<T> {

    /** Returns source itself when it is an i, otherwise an i that subscribes to source. */
    @SuppressWarnings("unchecked")
    public static <T> i<T> adapt(final ObservableSource<? extends T> source) {
        // A null source fails here, when the chain is built, rather than later at subscribe.
        Objects.requireNonNull(source, "source is null");
        // An existing i is returned as is, so re-adapting adds no extra layer.
        if (source instanceof i) {
            return (i<T>) source;
        }
        return new i<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // Each subscription goes straight to the source; the wrapper adds no behaviour of
                // its own.
                source.subscribe(observer);
            }
        };
    }

    /** combineLatest(source1, source2, combiner) */
    public static <T1, T2, R> i<R> e(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                     BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return adapt(Observable.combineLatest(source1, source2, combiner));
    }

    /** interval(period, unit) */
    public static i<Long> k(long period, TimeUnit unit) {
        return adapt(Observable.interval(period, unit));
    }

    /** just(item) */
    public static <T> i<T> l(T item) {
        return adapt(Observable.just(item));
    }

    /** timer(delay, unit) */
    public static i<Long> t(long delay, TimeUnit unit) {
        return adapt(Observable.timer(delay, unit));
    }

    /** debounce(timeout, unit) */
    public final i<T> f(long timeout, TimeUnit unit) {
        // Example: f(300, MILLISECONDS) emits an item only after 300 ms pass with no newer item; a
        // newer item within that time replaces it.
        return adapt(debounce(timeout, unit));
    }

    /** doOnEach(onNext, onError, onComplete, onAfterTerminate) */
    public final i<T> g(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        // Builds ObservableDoOnEach directly instead of calling an operator, so it checks its four
        // callbacks itself. onAfterTerminate runs after onError or onComplete has reached
        // downstream.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        Objects.requireNonNull(onAfterTerminate, "onAfterTerminate is null");
        return adapt(new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate));
    }

    /** flatMap(mapper) */
    public final <R> i<R> i(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return adapt(flatMap(mapper));
    }

    /** flatMapSingle(mapper) */
    public final <R> i<R> j(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return adapt(flatMapSingle(mapper));
    }

    /** map(mapper) */
    public final <R> i<R> m(Function<? super T, ? extends R> mapper) {
        return adapt(map(mapper));
    }

    /** observeOn(scheduler) */
    public final i<T> n(Scheduler scheduler) {
        return adapt(observeOn(scheduler));
    }

    /** singleOrError() */
    public final o<T> o() {
        // Emits the sole item. It errors with NoSuchElementException when the observable is empty
        // and with IllegalArgumentException when it emits more than one item.
        return b0.b.a.b.o.adapt(singleOrError());
    }

    /** subscribe(onNext, onError, onComplete) */
    public final b0.b.a.c.b p(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Subscribes at once and wraps the resulting Disposable in b0.b.a.c.b.
        return b0.b.a.c.b.from(subscribe(onNext, onError, onComplete));
    }

    /** subscribeOn(scheduler) */
    public final i<T> r(Scheduler scheduler) {
        return adapt(subscribeOn(scheduler));
    }

    /** take(count) */
    public final i<T> s(long count) {
        // Example: s(1) passes the first item, then completes and disposes upstream.
        return adapt(take(count));
    }
}
