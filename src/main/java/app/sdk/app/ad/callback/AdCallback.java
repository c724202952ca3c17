package app.sdk.app.ad.callback;

import app.coin.task.model.AdsPlacement;

/**
 * What an ad view tells its caller: that its ad is ready, and the reward, which goes on to the
 * caller's placement callback.
 */
public class AdCallback {

    public AdsPlacement placement;

    public void setPlacement(AdsPlacement placement) {
        this.placement = placement;
    }

    /** The ad has loaded and is about to show. */
    public void onReady() {
    }

    public void onRewarded() {
        if (placement != null) {
            placement.slotZero();
        }
    }
}
