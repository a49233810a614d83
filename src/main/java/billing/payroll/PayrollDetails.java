/*
 * Pairs a Product with the details object returned for its sku, as built by SkuDetailsListener.
 * Equality and hashing use both fields, and toString prints both.
 */
package billing.payroll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payroll.billing.Product;
import n.d.a.a.j;

/**
 * Item with product and it's details.
 */
public final class PayrollDetails {

    @NonNull
    public final Product product;

    @NonNull
    public final j skuDetails;

    /**
     * Reads the price entry from skuDetails.b with optString on every call instead of caching it.
     */
    @NonNull
    public final String getPrice() {
        String price = skuDetails.b.optString("price");
        e0.r.b.j.d(price, "skuDetails.price");
        return price;
    }

    public PayrollDetails(
        @NonNull Product product,
        @NonNull j skuDetails
    ) {
        e0.r.b.j.e(product, "product");
        e0.r.b.j.e(skuDetails, "skuDetails");
        this.product = product;
        this.skuDetails = skuDetails;
    }

    /**
     * Returns true at once for the same reference; otherwise both fields must pass j.a.
     */
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof PayrollDetails) {
                PayrollDetails payrollDetails = (PayrollDetails) object;
                if (e0.r.b.j.a(product, payrollDetails.product)
                    && e0.r.b.j.a(skuDetails, payrollDetails.skuDetails))
                {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Product hash times 31 plus the details hash, covering the same two fields that equals
     * compares.
     */
    public int hashCode() {
        return (product != null ? product.hashCode() : 0) * 31
            + (skuDetails != null ? skuDetails.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "PayrollDetails(product="
            + product
            + ", skuDetails="
            + skuDetails
            + ")";
    }

}
