package y.k.l;

import androidx.core.util.Pools;

/** Stands for androidx.core.util.Pools.Pool (a = release, b = acquire). */
public interface d<T> extends Pools.Pool<T> {
    T b();

    boolean a(T instance);

    @Override
    default T acquire() {
        return b();
    }

    @Override
    default boolean release(T instance) {
        return a(instance);
    }
}
