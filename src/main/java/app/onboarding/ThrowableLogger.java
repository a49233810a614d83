/*
 * Takes a Throwable and does nothing; the fade-out chain uses it for errors.
 */
package app.onboarding;

public final class ThrowableLogger<T> implements b0.b.a.e.d<Throwable> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger<>();

    @Override
    public void accept(Throwable th) {
    }
}
