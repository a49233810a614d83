package n.d.a.a;

/** Stand-in for Play Billing's BillingResult under its obfuscated name (see BillingResult). */
public class g extends com.android.billingclient.api.BillingResult {
    public g(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public g(int responseCode) {
        this(responseCode, "");
    }
}
