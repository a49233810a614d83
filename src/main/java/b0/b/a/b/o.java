/*
 * Provides an abstract Single subtype whose fluent operators return that same subtype, so chains
 * built from it keep this type. Each operator calls the inherited RxJava operator and passes the
 * resulting Single through adapt. adapt returns instances that already are of this type and wraps
 * any other source in an anonymous subclass that forwards subscriptions. Subscription handles are
 * wrapped as b0.b.a.c.b, and conversion to an Observable goes through b0.b.a.b.i.adapt.
 */
package b0.b.a.b;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Stands for io.reactivex.rxjava3.core.Single; every short method hands on to the real operator. */
public abstract class o<T> extends Single<T> {

    /** Returns source itself when it is an o, otherwise an o that subscribes to source. */
    @SuppressWarnings("unchecked")
    public static <T> o<T> adapt(final SingleSource<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        // When source already is an o, the cast returns it unchanged, so adapting twice adds no
        // extra subscription hop.
        if (source instanceof o) {
            return (o<T>) source;
        }
        // The anonymous subclass only forwards each subscribe call to source and holds no state,
        // so every subscription reaches source anew.
        return new o<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** create(source) */
    public static <T> o<T> c(r<T> source) {
        Objects.requireNonNull(source, "source is null");
        // The emitter bridging happens in b0.b.a.f.e.e.a, which runs the given r inside RxJava's
        // Single.create.
        return new b0.b.a.f.e.e.a<>(source);
    }

    /** timer(delay, unit) */
    public static o<Long> j(long delay, TimeUnit unit) {
        return adapt(Single.timer(delay, unit));
    }

    /** doOnDispose(onDispose) */
    public final o<T> d(Action onDispose) {
        return adapt(doOnDispose(onDispose));
    }

    /** flatMap(mapper) */
    public final <R> o<R> e(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return adapt(flatMap(mapper));
    }

    /** observeOn(scheduler) */
    public final o<T> f(Scheduler scheduler) {
        return adapt(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError) */
    public final b0.b.a.c.b g(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        // The Disposable returned by RxJava's subscribe is wrapped by b.from, so callers can
        // cancel through f().
        return b0.b.a.c.b.from(subscribe(onSuccess, onError));
    }

    /** subscribeOn(scheduler) */
    public final o<T> i(Scheduler scheduler) {
        return adapt(subscribeOn(scheduler));
    }

    /** toObservable() */
    public final i<T> k() {
        // The Observable from toObservable emits the success value and then completes, or relays
        // the error, before being adapted to this package's Observable type.
        return b0.b.a.b.i.adapt(toObservable());
    }

    /** unsubscribeOn(scheduler) */
    public final o<T> l(Scheduler scheduler) {
        return adapt(unsubscribeOn(scheduler));
    }
}
