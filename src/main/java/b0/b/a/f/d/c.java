/*
 * A Completable observer that runs one callback on completion and another on error. It forwards
 * every observer and disposal call to an RxJava CallbackCompletableObserver built in the
 * constructor. Implementing b lets the same object be returned to callers as the handle that
 * cancels the subscription.
 */
package b0.b.a.f.d;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

/**
 * Stands for io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver; hands on to the
 * real one.
 */
public final class c implements CompletableObserver, b0.b.a.c.b {
    private final CallbackCompletableObserver actual;

    public c(Consumer<? super Throwable> onError, Action onComplete) {
        // Both callbacks are handed over as given; which one runs depends on whether the upstream
        // ends with onComplete or onError.
        this.actual = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void dispose() {
        // Disposing cancels the upstream disposable received in onSubscribe, so neither callback
        // runs afterwards.
        actual.dispose();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }
}
