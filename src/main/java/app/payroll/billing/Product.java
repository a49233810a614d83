package app.payroll.billing;

import androidx.annotation.NonNull;

/**
 * getSku() is matched against returned SKU ids in SkuDetailsListener.
 */
public interface Product {

    /**
     * Return the product's type.
     */
    int getType();

    /**
     * Return the sku for the product.
     */
    @NonNull
    String getSku();

}
