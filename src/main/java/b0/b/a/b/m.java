package b0.b.a.b;

/** Stands for io.reactivex.rxjava3.core.Observer: h is onNext, c is onComplete. */
public interface m<T> {
    /** onNext */
    void h(T t);

    /** onComplete */
    void c();
}
