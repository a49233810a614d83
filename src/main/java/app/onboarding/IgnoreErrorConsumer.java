/*
 * Takes a Throwable and ignores it; onResume's presentation chain uses it for errors.
 */
package app.onboarding;

public final class IgnoreErrorConsumer<T> implements b0.b.a.e.d<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Throwable th) {
    }
}
