// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told what happens to a shown reward video.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {

    void onRewardedAdShow();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdClosed();
}
