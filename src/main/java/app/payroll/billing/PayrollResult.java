/*
 * Result of a purchase: Success carries the sku and purchase token, and Failure carries the
 * exception. Each subclass builds its equality, hash and text from its own fields only, and no
 * other subclass is declared here.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PayrollResult {

    public PayrollResult() {}

    public final static class Success extends PayrollResult {

        @NonNull public final String sku;
        @NonNull public final String purchaseToken;

        public Success(@NonNull String sku, @NonNull String purchaseToken) {
            super();
            e0.r.b.j.e(sku, "sku");
            e0.r.b.j.e(purchaseToken, "purchaseToken");
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        /**
         * Equal when the other object is a Success and j.a accepts both the sku pair and the token
         * pair.
         */
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof PayrollResult.Success) {
                    PayrollResult.Success success = (PayrollResult.Success) object;
                    if (e0.r.b.j.a(sku, success.sku) && e0.r.b.j.a(purchaseToken, success.purchaseToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the two String hashes with multiplier 31. For sku "a" and token "b" that gives
         * 97*31 + 98 = 3105.
         */
        public int hashCode() {
            return (sku != null ? sku.hashCode() : 0) * 31
                + (purchaseToken != null ? purchaseToken.hashCode() : 0);
        }

        @NonNull
        public String toString() {
            return "Success(sku=" + sku + ", purchaseToken=" + purchaseToken + ")";
        }
    }

    /**
     * Wraps the exception of a failed purchase; its toString prints it under the name Error.
     */
    public final static class Failure extends PayrollResult {
        @NonNull
        public final Exception error;

        public Failure(@NonNull Exception error) {
            super();
            e0.r.b.j.e(error, "error");
            this.error = error;
        }

        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof PayrollResult.Failure) {
                    PayrollResult.Failure failure = (PayrollResult.Failure) object;
                    if (e0.r.b.j.a(error, failure.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Reuses the exception's own hashCode, so both hashing and equality follow the exception
         * object.
         */
        public int hashCode() {
            @Nullable
            Exception exception = error;
            return exception != null ? exception.hashCode() : 0;
        }

        @NonNull
        public String toString() {
            return "Error(error=" + error + ")";
        }

    }

}
