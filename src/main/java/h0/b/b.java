package h0.b;

/**
 * Stands for org.reactivestreams.Subscriber as the project's b0/b/a/l/a.java calls it: e is
 * onSubscribe, h onNext, b onError, c onComplete.
 */
public interface b<T> {
    /** onSubscribe */
    void e(c subscription);

    /** onNext */
    void h(T t);

    /** onError */
    void b(Throwable t);

    /** onComplete */
    void c();
}
