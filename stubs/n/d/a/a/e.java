package n.d.a.a;

/** Stand-in for Play Billing's BillingClientStateListener: a(result) on setup finished, b() on disconnect. */
public interface e {
    void a(g result);

    void b();
}
