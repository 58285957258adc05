// Stand-in for the Play billing library's BillingClientStateListener: hears the end of
// BillingClient.startConnection (the stand-in always sets up with OK and never disconnects).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
