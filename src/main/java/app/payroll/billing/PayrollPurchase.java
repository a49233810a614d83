/*
 * Immutable value describing one purchase: its type, sku, purchase time, token and whether it has
 * been acknowledged. equals, hashCode and toString each take in all five fields.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PayrollPurchase {

    @NonNull
    public final PurchaseType type;

    @NonNull
    public final String sku;

    public final long purchaseTime;

    @NonNull
    public final String purchaseToken;

    public final boolean isAcknowledged;

    public PayrollPurchase(
        @NonNull PurchaseType type,
        @NonNull String sku,
        long purchaseTime,
        @NonNull String purchaseToken,
        boolean isAcknowledged
    ) {
        e0.r.b.j.e(type, "type");
        e0.r.b.j.e(sku, "sku");
        e0.r.b.j.e(purchaseToken, "purchaseToken");
        this.type = type;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.isAcknowledged = isAcknowledged;
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * PayrollPurchase whose type, sku and token pass j.a and whose time and acknowledged flag
     * match exactly.
     */
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof PayrollPurchase) {
                PayrollPurchase payrollPurchase = (PayrollPurchase) object;
                if (e0.r.b.j.a(type, payrollPurchase.type)
                    && e0.r.b.j.a(sku, payrollPurchase.sku)
                    && purchaseTime == payrollPurchase.purchaseTime
                    && e0.r.b.j.a(purchaseToken, payrollPurchase.purchaseToken)
                    && isAcknowledged == payrollPurchase.isAcknowledged)
                {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 as ((type*31 + sku)*31 + time)*31 + token, multiplies
     * that by 31, then adds 1 when acknowledged and 0 otherwise. The time goes through
     * Long.hashCode, so a purchaseTime of 5 contributes 5.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((type != null ? type.hashCode() : 0) * 31
            + (sku != null ? sku.hashCode() : 0)) * 31
            + Long.valueOf(purchaseTime).hashCode();
        @NonNull String str =  purchaseToken;
        int i2 = (hashCode * 31
            + (str != null ? str.hashCode() : 0)) * 31;
        int i3 = isAcknowledged ? 1 : 0;
        if (i3 != 0) {
            i = i3;
        }
        return i2 + i;
    }

    @NonNull
    public String toString() {
        return "PayrollPurchase(type="
            + type
            + ", sku="
            + sku
            + ", purchaseTime="
            + purchaseTime
            + ", purchaseToken="
            + purchaseToken
            + ", isAcknowledged="
            + isAcknowledged
            + ")";
    }

}
