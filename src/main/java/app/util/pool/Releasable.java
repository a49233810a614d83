package app.util.pool;

/**
 * Verifies that a pooled object is not used after it was released.
 */
public abstract class Releasable {

    /**
     * Throws an {@link IllegalStateException} if the object has been released.
     */
    public abstract void verify();

    /**
     * Implementation that tracks whether the object is released.
     */
    public static class GuardedReleasable extends Releasable {
        /**
         * volatile makes a release on one thread visible to verify() on another.
         */
        public volatile boolean released;

        @Override
        public void verify() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}
