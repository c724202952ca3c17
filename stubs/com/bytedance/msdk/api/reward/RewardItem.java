// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the reward that a
// reward video reports once it has played.
package com.bytedance.msdk.api.reward;

public interface RewardItem {

    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
