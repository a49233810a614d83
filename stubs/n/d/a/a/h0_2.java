package n.d.a.a;

/** Stand-in for Play Billing's acknowledge timeout: reports SERVICE_TIMEOUT to the listener. */
public final class h0_2 implements Runnable {
    private final b listener;

    public h0_2(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.m);
    }
}
