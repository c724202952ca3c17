/*
 * When run, either shows a reward ad for a CoinRewardFragment or only refreshes its progress. The
 * choice depends on Prefs and on the mine and home channel states read from ChannelRegistry.
 */
package app.coin.feature.reward;

import android.app.Activity;
import android.content.Context;

import com.weldeza.bridge.ads.IAdsChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.coin.reward.CoinRewardFragment;
import app.coin.reward.Prefs;

public final class RewardAdShowTask extends Lambda implements Function0 {

    public final CoinRewardFragment fragment;

    public RewardAdShowTask(CoinRewardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Show the ad right away when allowed, otherwise only refresh the controller
        if (Prefs.INSTANCE.isEnabled() && ChannelRegistry.getMineChannel().isAvailable()) {
            // Confirms the home task only while it is still pending and available, so a finished
            // task is not confirmed again. The ad is shown in either case.
            if (!ChannelRegistry.getHomeChannel().isDone() && ChannelRegistry.getHomeChannel().isAvailable()) {
                CoinRewardFragment.confirmTask(fragment);
            }
            IAdsChannel adsChannel = ChannelRegistry.getAdsChannel();
            Context context = fragment.getContext();
            // Passes null whenever the context is not an Activity, including a null context.
            adsChannel.showRewardAd(context instanceof Activity ? (Activity) context : null, null);
            return;
        }
        CoinRewardFragment.refreshProgress(fragment);
        // On this path the extra refresh runs only when the mine channel is unavailable, not when
        // only Prefs is disabled.
        if (!ChannelRegistry.getMineChannel().isAvailable()) {
            CoinRewardFragment.refresh(fragment);
        }
    }
}
