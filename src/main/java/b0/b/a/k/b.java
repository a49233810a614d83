/*
 * Wraps a per-instance PublishSubject behind the c base type. h and c forward items and
 * completion, and a subscriber sees only the items pushed after it subscribes.
 */
package b0.b.a.k;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Stands for io.reactivex.rxjava3.subjects.PublishSubject; hands on to a real PublishSubject. */
public final class b<T> extends c<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    /** onNext */
    @Override
    public void h(T t) {
        subject.onNext(t);
    }

    /** onComplete */
    @Override
    public void c() {
        subject.onComplete();
    }
}
