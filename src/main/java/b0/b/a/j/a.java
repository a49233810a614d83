package b0.b.a.j;

import b0.b.a.b.n_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stands for io.reactivex.rxjava3.schedulers.Schedulers: b is io(), a_5 is computation(). */
public final class a {
    /** Schedulers.io() */
    public static final n_2 b = new n_2(Schedulers.io());
    /** Schedulers.computation() */
    public static final n_2 a_5 = new n_2(Schedulers.computation());

    private a() {
    }
}
