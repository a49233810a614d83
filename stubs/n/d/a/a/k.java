package n.d.a.a;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener under its obfuscated name. */
public interface k {
    void a(g result, List<j> skuDetailsList);
}
