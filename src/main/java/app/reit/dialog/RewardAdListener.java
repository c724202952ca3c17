package app.reit.dialog;

import android.app.Activity;

import com.weldeza.bridge.coin.ICoinChannel;

import app.analytics.events2.ChannelRegistry;
import app.core.bridge.ad.SimpleAdListener;
import app.core.bridge.data.task.TaskType;

/** showRewardAd 的广告回调。 */
public final class RewardAdListener extends SimpleAdListener {
    public final boolean fromRewardButton;
    public final CoinRewardDialog dialog;

    public RewardAdListener(boolean fromRewardButton, CoinRewardDialog dialog) {
        this.fromRewardButton = fromRewardButton;
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        CoinRewardDialog.closeDialog(this.dialog);
    }

    @Override
    public void onAdClick() {
        super.onAdClick();
    }

    @Override
    public void onAdDismiss() {
        super.onAdDismiss();
        CoinRewardDialog.closeDialog(this.dialog);
    }

    @Override
    public void onAdReward(String ecpm, String ritId) {
        super.onAdReward(ecpm, ritId);
        if (this.fromRewardButton) {
            if ((CoinRewardDialog.contextOf(this.dialog) instanceof Activity) && !((Activity) CoinRewardDialog.contextOf(this.dialog)).isDestroyed() && !((Activity) CoinRewardDialog.contextOf(this.dialog)).isFinishing()) {
                ICoinChannel.CoinChannelDefaults.showTaskDialogWithDefaults(ChannelRegistry.getCoinChannel(), CoinRewardDialog.contextOf(this.dialog), TaskType.LUCK_CARD, null, new ChannelLoadAction(this.dialog, ecpm, ritId), null, 20, null);
            }
        }
        CoinRewardDialog.displayFeedAd(this.dialog);
    }

    @Override
    public void onAdFail() {
        super.onAdFail();
        if (!this.fromRewardButton) {
            CoinRewardDialog.closeDialog(this.dialog);
        }
        CoinRewardDialog.initAdSlot(this.dialog);
    }
}
