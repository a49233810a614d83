/*
 * An Observable built either from an ObservableOnSubscribe callback or from a Reactive Streams
 * Publisher; the constructor used fixes which one.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

import org.reactivestreams.Publisher;

/**
 * Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableCreate (Observable.create),
 * here used for kotlinx.coroutines.rx3's Flow.asObservable; a Publisher-shaped bridge is taken too.
 */
public final class c<T> extends b0.b.a.b.i<T> {
    private final Observable<T> actual;

    public c(ObservableOnSubscribe<T> source) {
        // The callback runs once per subscriber, each time with its own emitter.
        this.actual = Observable.create(source);
    }

    public c(Publisher<? extends T> source) {
        // fromPublisher requests items from the Publisher without bound, so no backpressure
        // reaches it.
        this.actual = Observable.fromPublisher(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }
}
