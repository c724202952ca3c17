/*
 * Handles the rewarded-ad events started by CoinRewardDialog.showRewardAd. Whether the reward
 * button started the ad decides what happens next: the luck-card task dialog opens, or the coin
 * dialog closes.
 */
package app.reit.dialog;

import android.app.Activity;

import com.weldeza.bridge.coin.ICoinChannel;

import app.analytics.events2.ChannelRegistry;
import app.coin.task.model.AdsPlacement;
import app.loader.core.app.model.TaskDialogScene;

/** showRewardAd 的广告回调。 */
public final class RewardAdListener extends AdsPlacement {
    public final boolean fromRewardButton;
    public final CoinRewardDialog dialog;

    public RewardAdListener(boolean fromRewardButton, CoinRewardDialog dialog) {
        this.fromRewardButton = fromRewardButton;
        this.dialog = dialog;
    }

    public void onAdShow() {
        CoinRewardDialog.closeDialog(this.dialog);
    }

    public void onAdClick() {
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        CoinRewardDialog.closeDialog(this.dialog);
    }

    @Override
    public void slotZero(String ecpm, String ritId) {
        super.slotZero(ecpm, ritId);
        if (this.fromRewardButton) {
            // The task dialog opens only while the host is an Activity that is neither finishing
            // nor destroyed. Its action closes the coin dialog and reports this ecpm and rit id.
            // The feed ad below is shown in every case.
            if ((CoinRewardDialog.contextOf(this.dialog) instanceof Activity) && !((Activity) CoinRewardDialog.contextOf(this.dialog)).isDestroyed() && !((Activity) CoinRewardDialog.contextOf(this.dialog)).isFinishing()) {
                ICoinChannel.DefaultImpls.showTaskDialog$default(ChannelRegistry.getCoinChannel(), CoinRewardDialog.contextOf(this.dialog), TaskDialogScene.LUCK_CARD, null, new ChannelLoadAction(this.dialog, ecpm, ritId), null, 20, null);
            }
        }
        CoinRewardDialog.displayFeedAd(this.dialog);
    }

    public void onAdFail() {
        // On failure, only a close-button flow closes the dialog; a reward-button flow keeps it
        // open. Both flows reload the feed ad slot.
        if (!this.fromRewardButton) {
            CoinRewardDialog.closeDialog(this.dialog);
        }
        CoinRewardDialog.initAdSlot(this.dialog);
    }
}
