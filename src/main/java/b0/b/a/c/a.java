/*
 * Collects disposables in one RxJava CompositeDisposable and exposes it through the b interface
 * and DisposableContainer. d() disposes the current members and leaves the container open for new
 * ones. dispose() closes the container, so later additions are disposed at once and add returns
 * false.
 */
package b0.b.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Stands for io.reactivex.rxjava3.disposables.CompositeDisposable; d() is clear(). */
public final class a implements b, DisposableContainer {
    /**
     * Created eagerly and final, so every call on this wrapper reaches the same composite.
     */
    private final CompositeDisposable composite = new CompositeDisposable();

    /** clear(): disposes every held disposable; the container stays usable. */
    public void d() {
        composite.clear();
    }

    @Override
    public boolean add(Disposable d) {
        return composite.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return composite.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return composite.delete(d);
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
