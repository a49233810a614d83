/*
 * A Flowable that resubscribes to a source after it fails, as decided by a handler that receives
 * the stream of errors.
 */
package b0.b.a.f.e.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stands for io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen; the handler gets
 * the error stream as a b0.b.a.b.d.
 */
public final class u<T> extends b0.b.a.b.d<T> {
    private final Flowable<T> actual;

    public u(Publisher<T> source, final Function<? super b0.b.a.b.d<Throwable>, ? extends Publisher<?>> handler) {
        // The lambda converts the errors Flowable to b0.b.a.b.d before calling handler. Each item
        // the handler's Publisher emits resubscribes to the source, and its completion or error
        // ends the sequence.
        this.actual = Flowable.fromPublisher(source).retryWhen(
                errors -> handler.apply(b0.b.a.b.d.adapt(errors)));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        actual.subscribe(subscriber);
    }
}
