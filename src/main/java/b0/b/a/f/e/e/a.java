package b0.b.a.f.e.e;

import b0.b.a.b.p;
import b0.b.a.b.r;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Stands for io.reactivex.rxjava3.internal.operators.single.SingleCreate; runs on the real
 * Single.create and hands the source an a_2 around the real emitter.
 */
public final class a<T> extends b0.b.a.b.o<T> {
    private final Single<T> actual;

    public a(final r<T> source) {
        this.actual = Single.create(emitter -> source.a(new a_2<>(emitter)));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        actual.subscribe(observer);
    }

    /**
     * Stands for SingleCreate.Emitter: a is isDisposed(), b is onSuccess, c is setCancellable, d is
     * tryOnError.
     */
    public static final class a_2<T> implements p<T> {
        private final SingleEmitter<T> emitter;

        public a_2(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        /** isDisposed() */
        public boolean a() {
            return emitter.isDisposed();
        }

        /** onSuccess(value) */
        public void b(T value) {
            emitter.onSuccess(value);
        }

        /** setCancellable(cancellable) */
        public void c(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        /** tryOnError(error): false when the error could not be delivered. */
        public boolean d(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
