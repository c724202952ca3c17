package app.coin.feature.reward;

import android.app.Activity;
import android.content.Context;

import com.weldeza.bridge.ads.IAdsChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class RewardAdShowTask extends Lambda implements Function0 {

    public final AdsRewardController this$0;

    public RewardAdShowTask(AdsRewardController adsRewardController) {
        super(0);
        this$0 = adsRewardController;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Show the ad right away when allowed, otherwise only refresh the controller
        if (DEBUG.INSTANCE.isEnabled() && ChannelRegistry.getMineChannel().isActive()) {
            if (!ChannelRegistry.getHomeChannel().isDone() && ChannelRegistry.getHomeChannel().isAvailable()) {
                AdsRewardController.confirmTask(this$0);
            }
            IAdsChannel adsChannel = ChannelRegistry.getAdsChannel();
            Context context = this$0.getContext();
            adsChannel.show(context instanceof Activity ? (Activity) context : null, null);
            return;
        }
        AdsRewardController adsRewardController = this$0;
        AdsRewardController.refreshProgress(adsRewardController);
        if (!ChannelRegistry.getMineChannel().isActive()) {
            AdsRewardController.refresh(adsRewardController);
        }
    }
}
