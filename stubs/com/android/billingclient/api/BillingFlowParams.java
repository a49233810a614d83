package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingFlowParams: the product (SkuDetails) to buy. */
public class BillingFlowParams {
    private n.d.a.a.j skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public n.d.a.a.j getSkuDetails() {
        return skuDetails;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(n.d.a.a.j skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
