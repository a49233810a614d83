package n.d.a.a;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener under its obfuscated name: a(result, purchases). */
public interface i {
    void a(g result, List<h> purchases);
}
