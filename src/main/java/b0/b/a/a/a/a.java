/*
 * Hands out one shared main-thread scheduler wrapper.
 */
package b0.b.a.a.a;

import b0.b.a.b.n_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** Stands for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers; b() is mainThread(). */
public final class a {
    private a() {
    }

    /**
     * Loaded on the first b() call, so the JVM builds MAIN lazily and once, without locks.
     */
    private static final class Main {
        static final n_2 MAIN = new n_2(AndroidSchedulers.mainThread());
    }

    /** AndroidSchedulers.mainThread() */
    public static n_2 b() {
        return Main.MAIN;
    }
}
