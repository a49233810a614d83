package b0.b.a.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

/**
 * Stands for io.reactivex.rxjava3.internal.functions.Functions: b is EMPTY_ACTION, c_3 is
 * EMPTY_CONSUMER, d is ON_ERROR_MISSING, and the nested class b is Array2Func.
 */
public final class a {
    private a() {
    }

    /** EMPTY_ACTION: does nothing. */
    public static final b0.b.a.e.a b = new b0.b.a.e.a() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    };

    /** EMPTY_CONSUMER: ignores the value. */
    public static final b0.b.a.e.d<Object> c_3 = new b0.b.a.e.d<Object>() {
        @Override
        public void accept(Object v) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    };

    /** ON_ERROR_MISSING: reports the error to RxJavaPlugins as OnErrorNotImplementedException. */
    public static final b0.b.a.e.d<Throwable> d = new b0.b.a.e.d<Throwable>() {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    };

    /** Array2Func: applies a BiFunction to a two-element array. */
    public static final class b<T1, T2, R> implements b0.b.a.e.e<Object[], R> {
        final BiFunction<? super T1, ? super T2, ? extends R> f;

        public b(BiFunction<? super T1, ? super T2, ? extends R> f) {
            this.f = Objects.requireNonNull(f, "f is null");
        }

        @SuppressWarnings("unchecked")
        @Override
        public R apply(Object[] a) throws Throwable {
            if (a.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + a.length);
            }
            return f.apply((T1) a[0], (T2) a[1]);
        }
    }
}
