package n.d.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's SkuDetails under its obfuscated name: b is the product's JSON
 * ("productId", "type", "price"), a() the SKU.
 */
public class j {
    public final String a;
    public final JSONObject b;

    public j(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String getSku() {
        return a();
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getType() {
        return b.optString("type");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && a.equals(((j) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
