// Stand-in for the mobile ads SDK's RewardItem: the reward a shown rewarded ad grants. The
// stand-in's reward carries nothing: earning it is all its callers look at.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {

    RewardItem() {
    }
}
