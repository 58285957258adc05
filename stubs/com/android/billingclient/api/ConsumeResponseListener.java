// Stand-in for the Play billing library's ConsumeResponseListener: hears the answer of
// BillingClient.consumeAsync (from the stand-in: always OK, with the purchase token consumed).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
