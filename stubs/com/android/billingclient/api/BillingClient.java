// Stand-in for the Play billing library's BillingClient (the real library is not served by any
// registry reachable here). It answers as for a user who has paid nothing: the connection is set
// up at once, no purchase is owned, the five subscriptions of the app are known with a billing
// period and a price each, and every billing flow ends as cancelled by the user, unless a test has
// called setOwnedPurchaseForTest.
// Every callback is posted on the main Looper (as the real library answers later on the main
// thread); under Robolectric a test idles the main Looper to receive it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Response codes found in BillingResult.getResponseCode(). */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    /** Product types of QueryProductDetailsParams.Product. */
    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** The subscriptions this stand-in knows: product id, billing period (ISO 8601), formatted price. */
    private static final String[][] KNOWN_SUBSCRIPTIONS = {
            {"ppttopdf_premium_weekly_ralmebex", "P1W", "$0.99"},
            {"ppttopdf_premium_monthly_ralmebex", "P1M", "$2.99"},
            {"ppttopdf_premium_quarterly_ralmebex", "P3M", "$6.99"},
            {"ppttopdf_premium_semiannual_ralmebex", "P6M", "$11.99"},
            {"ppttopdf_premium_annual_ralmebex", "P1Y", "$19.99"},
    };

    private static Purchase purchaseForTest;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test-only: the next billing flow ends with OK and this purchase instead of USER_CANCELED;
     * flows after it are cancelled again. Null takes back a purchase not yet handed over.
     */
    public static void setOwnedPurchaseForTest(Purchase purchase) {
        purchaseForTest = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The connection is ready at once; the listener hears OK. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers OK with the details of the requested products that are known, in the order asked. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (String[] subscription : KNOWN_SUBSCRIPTIONS) {
                if (subscription[0].equals(product.getProductId())) {
                    found.add(new ProductDetails(subscription[1], subscription[2], "offer_" + subscription[0]));
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /**
     * The flow is launched (OK returned); the PurchasesUpdatedListener then hears USER_CANCELED
     * with no purchases, or OK with the purchase a test set.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = purchaseForTest;
        purchaseForTest = null;
        if (purchase == null) {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        } else {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    /** Answers OK with the consumed purchase's token. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        post(() -> responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
