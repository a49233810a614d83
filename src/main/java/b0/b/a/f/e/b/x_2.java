/*
 * A Single that takes the one item a Publisher emits.
 */
package b0.b.a.f.e.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import org.reactivestreams.Publisher;

/**
 * Stands for io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle: single(default),
 * or singleOrError() when defaultValue is null.
 */
public final class x_2<T> extends b0.b.a.b.o<T> {
    private final Single<T> actual;

    public x_2(Publisher<T> source, T defaultValue) {
        Flowable<T> flowable = Flowable.fromPublisher(source);
        // A null defaultValue selects singleOrError, so an empty source fails with
        // NoSuchElementException; otherwise an empty source succeeds with the default. In both
        // cases a source with more than one item signals an IllegalArgumentException error.
        this.actual = defaultValue == null ? flowable.singleOrError() : flowable.single(defaultValue);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        actual.subscribe(observer);
    }
}
