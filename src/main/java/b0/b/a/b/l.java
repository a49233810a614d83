package b0.b.a.b;

/** Stands for io.reactivex.rxjava3.core.ObservableSource. */
public interface l<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
