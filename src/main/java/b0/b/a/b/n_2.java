/*
 * Wraps an existing RxJava Scheduler so it can be used where this package's type is expected.
 * Workers, the clock, start and shutdown, and direct scheduling all pass straight through to the
 * wrapped instance. The wrapper holds no state of its own, so start and shutdown act on the
 * wrapped scheduler and on anything else that shares it.
 */
package b0.b.a.b;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** Stands for io.reactivex.rxjava3.core.Scheduler; hands every call on to the wrapped real scheduler. */
public final class n_2 extends Scheduler {
    /**
     * The constructor stores whatever it is given, and every override dereferences it on each
     * call.
     */
    private final Scheduler actual;

    public n_2(Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public Worker createWorker() {
        return actual.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return actual.now(unit);
    }

    @Override
    public void start() {
        actual.start();
    }

    @Override
    public void shutdown() {
        actual.shutdown();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        return actual.scheduleDirect(run);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return actual.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return actual.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
