package b0.b.a.c;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stands for io.reactivex.rxjava3.disposables.Disposable; f() is dispose(). */
public interface b extends Disposable {

    /** dispose() */
    default void f() {
        dispose();
    }

    /** Returns d itself when it already is a b, otherwise a b that hands on to d. */
    static b from(final Disposable d) {
        if (d instanceof b) {
            return (b) d;
        }
        return new b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
