package b0.b.a.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Objects;
import java.util.concurrent.Future;

/** Stands for io.reactivex.rxjava3.core.Flowable; every short method hands on to the real operator. */
public abstract class d<T> extends Flowable<T> {
    /** Flowable.bufferSize() */
    public static final int g_3 = Flowable.bufferSize();

    /** Returns source itself when it is a d, otherwise a d that subscribes to source. */
    @SuppressWarnings("unchecked")
    public static <T> d<T> adapt(final Publisher<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof d) {
            return (d<T>) source;
        }
        return new d<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** empty() */
    public static <T> d<T> g() {
        return adapt(Flowable.<T>empty());
    }

    /** error(throwable) */
    public static <T> d<T> i(Throwable throwable) {
        return adapt(Flowable.<T>error(throwable));
    }

    /** fromFuture(future) */
    public static <T> d<T> l(Future<? extends T> future) {
        return adapt(Flowable.fromFuture(future));
    }

    /** just(item) */
    public static <T> d<T> n(T item) {
        return adapt(Flowable.just(item));
    }

    /** flatMap(mapper) */
    public final <R> d<R> j(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return adapt(flatMap(mapper));
    }
}
