/*
 * An Observable that combines the items of several sources position by position, through a zipper
 * that receives one Object array per round.
 */
package b0.b.a.f.e.d;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Stands for io.reactivex.rxjava3.internal.operators.observable.ObservableZip. */
public final class a0_2<T, R> extends b0.b.a.b.i<R> {
    private final Observable<R> actual;

    public a0_2(ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> sourcesIterable,
                Function<? super Object[], ? extends R> zipper, int bufferSize, boolean delayError) {
        // The array takes priority, and sourcesIterable is used only when sources is null.
        // bufferSize sets the per-source prefetch, and delayError holds back an error until the
        // other sources finish. For example, zipping [1,2,3] with [a,b] emits two results and then
        // completes.
        this.actual = sources != null
                ? Observable.zipArray(zipper, delayError, bufferSize, sources)
                : Observable.zip(sourcesIterable, zipper, delayError, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        actual.subscribe(observer);
    }
}
