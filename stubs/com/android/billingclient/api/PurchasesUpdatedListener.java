// Stand-in for the Play billing library's PurchasesUpdatedListener: hears how a billing flow ended
// (from the stand-in: USER_CANCELED with null purchases, or OK with the purchase a test set).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
