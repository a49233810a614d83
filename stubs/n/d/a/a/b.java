package n.d.a.a;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener under its obfuscated name. */
public interface b {
    void a(g result);
}
