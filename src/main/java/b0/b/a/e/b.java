package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.BiFunction (apply(t1, t2)). */
public interface b<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
