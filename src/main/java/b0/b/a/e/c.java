package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.Cancellable (cancel()). */
public interface c extends io.reactivex.rxjava3.functions.Cancellable {
}
