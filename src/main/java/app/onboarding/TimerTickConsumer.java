/*
 * Accepts the Long from showHighlight's fade-in chain and does nothing with it.
 */
package app.onboarding;

public final class TimerTickConsumer<T> implements b0.b.a.e.d<Long> {
    public static final TimerTickConsumer INSTANCE = new TimerTickConsumer<>();

    @Override
    public void accept(Long tick) {
    }
}
