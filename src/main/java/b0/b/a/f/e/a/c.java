/*
 * A Completable that re-emits the terminal signal of another CompletableSource on the given
 * Scheduler.
 */
package b0.b.a.f.e.a;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/** Stands for io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn. */
public final class c extends b0.b.a.b.b {
    private final Completable actual;

    public c(CompletableSource source, Scheduler scheduler) {
        // wrap turns any CompletableSource into a Completable so that observeOn can be applied;
        // the chain is built once and reused for every subscriber.
        this.actual = Completable.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        actual.subscribe(observer);
    }
}
