package app.bridarex;

// Ignores errors of the answer timer.
public final class BridaRexErrorConsumer<T> implements b0.b.a.e.d {
    public static final BridaRexErrorConsumer INSTANCE = new BridaRexErrorConsumer<>();

    @Override
    public void accept(Object o) {
        // The throwable is cast and then dropped; nothing is reported.
        Throwable throwable = (Throwable) o;
    }
}
