// Stand-in for the mobile ads SDK's OnUserEarnedRewardListener: hears the reward that a shown
// rewarded ad grants (the stand-in's rewarded ads grant it every time they are shown).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
