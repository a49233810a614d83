package com.android.billingclient.api;

import android.content.Context;

/**
 * Stand-in for Play Billing's BillingClient (the store is not served here). newBuilder(...).build()
 * gives an n.d.a.a.d that answers from StandInStore: unpaid unless a test sets a purchase.
 */
public abstract class BillingClient extends n.d.a.a.c {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private n.d.a.a.i listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(n.d.a.a.i listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new n.d.a.a.d(context, listener);
        }
    }

    /** Play Billing's response codes. */
    public static final class BillingResponseCode {
        private BillingResponseCode() {
        }

        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** Play Billing's SKU types. */
    public static final class SkuType {
        private SkuType() {
        }

        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
