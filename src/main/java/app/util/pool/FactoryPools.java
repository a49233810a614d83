package app.util.pool;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is useful for creating a pool of any size with any type of object.
 */
public final class FactoryPools {

    /**
     * An object that can be kept in a pool and exposes its state verifier.
     */
    public interface Poolable {

        @NotNull Releasable getStateVerifier();

    }

    /**
     * This interface represents a factory to create new instances to add to a pool if the pool was
     * empty.
     */
    public interface Factory<T> {

        @NotNull T create();

    }

    /**
     * This interface represents a way to clean up a resource before it is put back into the pool.
     */
    public interface Resetter<T> {

        void reset(@NotNull T resource);

    }

    /**
     * Wraps a pool, creates missing instances with the {@link Factory} and cleans up released
     * objects with the {@link Resetter} before they are put back.
     */
    public static final class LoggingPool<T> implements y.k.l.d<T> {
        /**
         * The wrapped pool supplies instances first; factory is used only when pool.b() returns
         * null.
         */
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final y.k.l.d<T> pool;

        public LoggingPool(y.k.l.d<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Reuses an instance or creates one, then marks Poolable instances as not released so
         * their verify() passes again.
         */
        @Nullable
        @Override
        public T b() {
            T instance = pool.b();

            if (instance == null) {
                instance = factory.create();

                // isLoggable guards the message, so the string is only built when verbose logging
                // is on.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + instance.getClass());
                }
            }

            // A Poolable must return a Releasable.GuardedReleasable here, otherwise this cast
            // throws ClassCastException.
            if (instance instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) instance).getStateVerifier()).released = false;
            }

            return instance;
        }

        /**
         * Marks a Poolable released before resetting it, so its verify() throws from then on;
         * returns the wrapped pool's result.
         */
        @Override
        public boolean a(@NotNull T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) instance).getStateVerifier()).released = true;
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    /**
     * Ignores its argument, so one instance serves every element type.
     */
    public static final Resetter<Object> NO_OP_RESETTER = (result) -> {};

    /**
     * Log tag.
     */
    private static final String TAG = "FactoryPools";

    /**
     * Returns a pool of the given size that creates instances with the factory and does not
     * reset released objects.
     */
    @NotNull
    public static <T extends Poolable> y.k.l.d<T> create(int maxSize, @NotNull Factory<T> factory) {
        // T extends Poolable, so every instance from this pool gets its released flag set on each
        // take and release.
        return new LoggingPool<T>(
            new y.k.l.f<T>(maxSize),
            factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER
        );
    }
}
