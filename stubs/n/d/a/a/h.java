package n.d.a.a;

/** Stand-in for Play Billing's Purchase under its obfuscated name (see Purchase). */
public class h extends com.android.billingclient.api.Purchase {
    public h(String sku, String purchaseToken, long purchaseTime, boolean acknowledged) {
        super(sku, purchaseToken, purchaseTime, acknowledged);
    }
}
