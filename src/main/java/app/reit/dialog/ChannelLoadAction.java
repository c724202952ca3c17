/*
 * Wraps the ad's ecpm and rit id in a no-argument callback that, when invoked, closes the coin
 * reward dialog and reports task progress to the coin channel, with PromotionValueCallback
 * receiving the reply.
 */
package app.reit.dialog;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

/** 关闭弹窗并按 ecpm 上报任务进度。 */
public final class ChannelLoadAction extends Lambda implements Function0 {

    public final CoinRewardDialog dialog;

    public final String ecpm;

    public final String ritId;

    public ChannelLoadAction(CoinRewardDialog dialog, String ecpm, String ritId) {
        super(0);
        this.dialog = dialog;
        this.ecpm = ecpm;
        this.ritId = ritId;
    }

    @Override
    public Object invoke() {
        reportProgress();
        return Unit.INSTANCE;
    }

    /**
     * The dialog is closed before parsing, so a non-numeric ecpm throws NumberFormatException
     * after the close; a null ecpm reports 0.0 and a null rit id reports an empty string.
     */
    public final void reportProgress() {
        CoinRewardDialog.closeDialog(dialog);
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        String decode = Texts.decode("");
        String price = ecpm;
        double d = 0.0;
        if (price != null) {
            d = Double.parseDouble(price);
        }
        String unit = ritId;
        if (unit == null) {
            unit = "";
        }
        coinChannel.reportTaskProgress(decode, d, unit, PromotionValueCallback.INSTANCE);
    }
}
