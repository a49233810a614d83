package b0.b.a.b;

/** Stands for io.reactivex.rxjava3.core.SingleOnSubscribe: a is subscribe(emitter). */
public interface r<T> {
    /** subscribe(emitter) */
    void a(p<T> emitter) throws Throwable;
}
