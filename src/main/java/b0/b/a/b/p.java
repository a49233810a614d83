package b0.b.a.b;

/**
 * Stands for io.reactivex.rxjava3.core.SingleEmitter. Callers reach its methods through the
 * implementation b0.b.a.f.e.e.a.a_2.
 */
public interface p<T> {
}
