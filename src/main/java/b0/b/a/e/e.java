package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.Function (apply(t)). */
public interface e<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
