package com.ralmebex.ppttopdf;

import com.android.billingclient.api.ProductDetails;

/**
 * One subscription plan of the plan list. pos orders the plans (the planId, 1 = week .. 5 = year);
 * the favourite plan starts checked.
 */
public class PlanSelectionVo {
    public final String title;
    public final String price;
    public final int pos;
    public final ProductDetails productDetails;
    public final String offerToken;
    public boolean check;

    public PlanSelectionVo(String title, String price, String description, ProductDetails.PricingPhase pricingPhase,
                           boolean favourite, int planId, ProductDetails productDetails, String offerToken) {
        this.title = title;
        this.price = price;
        this.pos = planId;
        this.productDetails = productDetails;
        this.offerToken = offerToken;
        this.check = favourite;
    }
}
