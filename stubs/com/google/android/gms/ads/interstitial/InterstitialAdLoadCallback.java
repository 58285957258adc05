// Stand-in for the mobile ads SDK's InterstitialAdLoadCallback: hears the end of
// InterstitialAd.load. The stand-in's loads always succeed, so onAdFailedToLoad is never called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
