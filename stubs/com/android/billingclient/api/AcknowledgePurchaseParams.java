// Stand-in for the Play billing library's AcknowledgePurchaseParams: names the purchase that
// BillingClient.acknowledgePurchase acknowledges. The stand-in acknowledges any purchase with OK,
// so it keeps nothing.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
