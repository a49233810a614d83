/*
 * Wraps one BehaviorSubject behind the c base type: v starts it empty and w starts it with a
 * value. Each new subscriber first gets the latest value and then later ones, while h and c push
 * items and completion on to it.
 */
package b0.b.a.k;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Stands for io.reactivex.rxjava3.subjects.BehaviorSubject; hands on to a real BehaviorSubject. */
public final class a<T> extends c<T> {
    private final BehaviorSubject<T> subject;

    /**
     * Private, so instances come only from v or w, each owning its own subject.
     */
    private a(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create() */
    public static <T> a<T> v() {
        return new a<>(BehaviorSubject.<T>create());
    }

    /** BehaviorSubject.createDefault(defaultValue) */
    public static <T> a<T> w(T defaultValue) {
        return new a<>(BehaviorSubject.createDefault(defaultValue));
    }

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

    /** getValue() */
    public T x() {
        return subject.getValue();
    }

    /** hasValue() */
    public boolean y() {
        return subject.hasValue();
    }
}
