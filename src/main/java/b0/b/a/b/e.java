package b0.b.a.b;

/**
 * Stands for io.reactivex.rxjava3.core.FlowableSubscriber (a Reactive Streams subscriber, h0.b.b,
 * whose methods are e onSubscribe, h onNext, b onError, c onComplete).
 */
public interface e<T> extends h0.b.b<T> {
}
