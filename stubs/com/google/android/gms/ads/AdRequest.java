// Stand-in for the mobile ads SDK's AdRequest: the request handed to AdView.loadAd and to the
// load calls of RewardedAd and InterstitialAd. The stand-in asks for nothing, so it holds nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
