/*
 * Takes a Throwable and ignores it; used by the 1800 ms completion chain.
 */
package app.onboarding;

public final class TimerErrorConsumer<T> implements b0.b.a.e.d<Throwable> {
    public static final TimerErrorConsumer INSTANCE = new TimerErrorConsumer<>();

    @Override
    public void accept(Throwable th) {
    }
}
