package b0.b.a.b;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

/** Stands for io.reactivex.rxjava3.core.Completable; every short method hands on to the real operator. */
public abstract class b extends Completable {

    /** Returns source itself when it is a b, otherwise a b that subscribes to source. */
    public static b adapt(final CompletableSource source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof b) {
            return (b) source;
        }
        return new b() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** fromCallable(callable) */
    public static b b(Callable<?> callable) {
        return adapt(Completable.fromCallable(callable));
    }

    /** subscribe(observer) */
    public final void c(CompletableObserver observer) {
        subscribe(observer);
    }

    /** subscribeOn(scheduler) */
    public final b e(Scheduler scheduler) {
        return adapt(subscribeOn(scheduler));
    }

    /** toSingleDefault(completionValue) */
    public final <T> o<T> f(T completionValue) {
        return o.adapt(toSingleDefault(completionValue));
    }
}
