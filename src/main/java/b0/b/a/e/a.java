package b0.b.a.e;

/** Stands for io.reactivex.rxjava3.functions.Action (run()). */
public interface a extends io.reactivex.rxjava3.functions.Action {
}
