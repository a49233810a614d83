package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.Consumer (accept(t)). */
public interface d<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
