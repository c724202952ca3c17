// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a reward video. Shown, it covers the
// activity as a solid green view and reports shown; having "played", it reports its reward once;
// a tap closes it and reports closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends PlaceholderAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity host) {
        GMRewardedAdListener l = listener;
        showFullScreen(host, colour("#43A047"), () -> {
            if (l != null) {
                l.onRewardedAdShow();
                l.onRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return 1f;
                    }

                    @Override
                    public String getRewardName() {
                        return slotId;
                    }
                });
            }
        }, () -> {
            if (l != null) {
                l.onRewardedAdClosed();
            }
        });
    }
}
