package n.d.a.a;

/** Stand-in for Play Billing's AcknowledgePurchaseParams: a holds the purchase token. */
public final class a {
    public String a;

    public a(Object unused) {
    }
}
