package h0.b;

/** Stands for org.reactivestreams.Subscription: i is request(n), cancel is cancel(). */
public interface c {
    /** request(n) */
    void i(long n);

    void cancel();
}
