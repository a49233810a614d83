/*
 * Accepts a Throwable and does nothing with it, so the error is dropped.
 */
package app.onboarding;

public final class BitmapErrorConsumer<T> implements b0.b.a.e.d<Throwable> {
    public static final BitmapErrorConsumer INSTANCE = new BitmapErrorConsumer<>();

    @Override
    public void accept(Throwable th) {
    }
}
