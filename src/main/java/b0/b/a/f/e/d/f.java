/*
 * A shared Observable that completes at once without emitting any item; the private constructor
 * leaves g as the single instance.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty; g is INSTANCE. */
public final class f extends b0.b.a.b.i<Object> {
    /** INSTANCE */
    public static final b0.b.a.b.i g = new f();

    private f() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // complete calls onSubscribe with a disposable before calling onComplete, which keeps the
        // required signal order.
        EmptyDisposable.complete(observer);
    }
}
