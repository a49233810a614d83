package b0.b.a.g;

/**
 * Stands for the pairing BiFunction of io.reactivex.rxjava3.kotlin.Observables.combineLatest
 * ({ t1, t2 -> t1 to t2 }); a is the instance, results are e0.h (kotlin.Pair).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c implements b0.b.a.e.b {
    /** INSTANCE */
    public static final c a = new c();

    private c() {
    }

    @Override
    public Object apply(Object t1, Object t2) {
        return new e0.h(t1, t2);
    }
}
