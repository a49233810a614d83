package b0.b.a.b;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Objects;
import java.util.concurrent.Callable;

/** Stands for io.reactivex.rxjava3.core.Maybe; every short method hands on to the real operator. */
public abstract class f<T> extends Maybe<T> {

    /** Returns source itself when it is an f, otherwise an f that subscribes to source. */
    @SuppressWarnings("unchecked")
    public static <T> f<T> adapt(final MaybeSource<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof f) {
            return (f<T>) source;
        }
        return new f<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** fromCallable(callable) */
    public static <T> f<T> a(Callable<? extends T> callable) {
        return adapt(Maybe.fromCallable(callable));
    }

    /** observeOn(scheduler) */
    public final f<T> b(Scheduler scheduler) {
        return adapt(observeOn(scheduler));
    }

    /** subscribeOn(scheduler) */
    public final f<T> e(Scheduler scheduler) {
        return adapt(subscribeOn(scheduler));
    }

    /** switchIfEmpty(other) */
    public final o<T> f(SingleSource<? extends T> other) {
        return o.adapt(switchIfEmpty(other));
    }
}
