// Stand-in for the Play billing library's AcknowledgePurchaseResponseListener: hears the answer of
// BillingClient.acknowledgePurchase (from the stand-in: always OK).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
