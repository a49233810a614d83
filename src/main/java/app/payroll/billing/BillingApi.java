package app.payroll.billing;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * consume is a suspending call taking a continuation; logPurchase reports a price as a double
 * together with its currency.
 */
public interface BillingApi {

    /**
     * Consume an existing purchase.
     *
     * @param sku which item to consume.
     * @param purchaseToken   token of the purchase.
     */
    Object consume(
        @NonNull String sku,
        String purchaseToken,
        @NonNull kotlin.coroutines.Continuation<? super e0.m> continuation
    );

    /**
     * Log a purchase.
     *
     * @param price price of the purchase.
     * @param currency currency of the price.
     * @param sku which item was purchased.
     */
    void logPurchase(double price, @NonNull String currency, @NonNull String sku);

    /**
     * Get all {@link Product}
     * for this app.
     *
     * @return a list with all products.
     * @see Product
     */
    @NonNull
    public List<Product> getProducts();

}
