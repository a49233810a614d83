package app.payroll.billing;

import androidx.annotation.NonNull;

import billing.payroll.PayrollDetails;

import java.util.List;

/**
 * Data needed to query products from the billing client.
 *
 * @param billingClient used to make the requests.
 * @param allProducts a list of all products for the app.
 * @param skuDetailsList potential payroll with prices.
 */
public final class SkuDetailsRequest {

    @NonNull public final n.d.a.a.c billingClient;
    @NonNull public final List<Product> products;
    @NonNull public final List<PayrollDetails> skuDetailsList;

    public SkuDetailsRequest(
        @NonNull n.d.a.a.c billingClient,
        @NonNull List<? extends Product> allProducts,
        @NonNull List<PayrollDetails> skuDetailsArray
    ) {
        e0.r.b.j.e(billingClient, "billingClient");
        e0.r.b.j.e(allProducts, "allProducts");
        e0.r.b.j.e(skuDetailsArray, "skuDetailsArray");
        this.billingClient = billingClient;
        // The cast keeps the caller's list itself; treat products as read-only, since adding could
        // put another Product subtype into it.
        this.products = (List<Product>) allProducts;
        // Stored as the same list object that was passed in.
        this.skuDetailsList = skuDetailsArray;
    }

}
