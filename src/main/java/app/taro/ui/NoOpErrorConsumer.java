/*
 * Accepts a Throwable and discards it; the shared INSTANCE holds no state, so it can be reused.
 */
package app.taro.ui;

public final class NoOpErrorConsumer<T> implements b0.b.a.e.d<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public void accept(Throwable obj) {
        Throwable throwable = obj;
    }
}
