/*
 * Object pool whose b/a and acquire/release names all reach androidx SynchronizedPool, so both
 * naming styles share one synchronized store of at most maxPoolSize instances.
 */
package y.k.l;

import androidx.core.util.Pools;

/** Stands for androidx.core.util.Pools.SynchronizedPool. */
public class f<T> extends Pools.SynchronizedPool<T> implements d<T> {
    public f(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return super.acquire();
    }

    @Override
    public boolean a(T instance) {
        return super.release(instance);
    }

    /**
     * Goes through b, so a subclass overriding b changes both entry points.
     */
    @Override
    public T acquire() {
        return b();
    }

    @Override
    public boolean release(T instance) {
        return a(instance);
    }
}
