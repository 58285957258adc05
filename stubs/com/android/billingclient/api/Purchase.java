// Stand-in for the Play billing library's Purchase. The stand-in BillingClient owns none by
// itself; a test makes one with the constructor below and hands it to
// BillingClient.setOwnedPurchaseForTest.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {

    /** Values of getPurchaseState(). */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;
    private final boolean autoRenewing;

    /** Test-only: a purchase with this token, state (PurchaseState) and flags. */
    public Purchase(String purchaseToken, int purchaseState, boolean acknowledged, boolean autoRenewing) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    /** The purchase's fields as one JSON object. */
    public String getOriginalJson() {
        return "{\"purchaseToken\":" + JSONObject.quote(purchaseToken)
                + ",\"purchaseState\":" + purchaseState
                + ",\"acknowledged\":" + acknowledged
                + ",\"autoRenewing\":" + autoRenewing + "}";
    }
}
