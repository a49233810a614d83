package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.Predicate (test(t)). */
public interface f<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
