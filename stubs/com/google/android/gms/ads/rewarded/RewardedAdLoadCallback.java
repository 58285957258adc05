// Stand-in for the mobile ads SDK's RewardedAdLoadCallback: hears the end of RewardedAd.load.
// The stand-in's loads always succeed, so onAdFailedToLoad is never called.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
