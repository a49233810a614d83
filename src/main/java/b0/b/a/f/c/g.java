package b0.b.a.f.c;

/** Stands for io.reactivex.rxjava3.operators.ScalarSupplier (get() without checked exception). */
public interface g<T> extends io.reactivex.rxjava3.operators.ScalarSupplier<T> {
}
