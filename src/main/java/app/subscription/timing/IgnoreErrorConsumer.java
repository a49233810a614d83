/*
 * Stateless consumer whose accept discards its argument; INSTANCE lets callers share one object.
 */
package app.subscription.timing;

public final class IgnoreErrorConsumer<T> implements b0.b.a.e.d {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // Errors are deliberately ignored.
    }
}
