// Stand-in for the Play billing library's ProductDetailsResponseListener: hears the answer of
// BillingClient.queryProductDetailsAsync (from the stand-in: OK and the known products asked for).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
