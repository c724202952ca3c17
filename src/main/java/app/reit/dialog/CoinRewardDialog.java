/*
 * Shows a coin reward dialog that holds a feed ad view, and shows a rewarded ad through the ads
 * channel when either button is tapped. loadFeedAd fills adView, and showFeedAd later hands that
 * view to detachAd, so detachAd gets whatever loadFeedAd last stored, possibly null. Every close
 * goes through dismissAndNotify, which releases the ads channel and runs onDismiss. The static
 * helpers give RewardAdListener and ChannelLoadAction access to the dialog's context and actions.
 */
package app.reit.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.events2.ChannelRegistry;
import analytics.lifecycle.CounterStore;
import app.analytics.events2.EventsKt;
import app.core.bridge.data.ShowKeys;
import com.app.ui.ads.LayoutIds;
import app.core.ui.coin.ViewIds;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.coin.sign.base.ui.dialog.LoadingDialog;

/**
 * 金币奖励弹窗，内含信息流广告位。
 */
public final class CoinRewardDialog extends BaseDialog {
    public View adView;
    public final Context hostContext;
    public final Function0<Unit> onDismiss;

    public CoinRewardDialog(Context context, Function0<Unit> onDismiss) {
        // Because a parent is given, inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, so BaseDialog receives the wrapper rather than the layout
        // root.
        super(context, View.inflate(context, LayoutIds.coinRewardDialog, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.hostContext = context;
        this.onDismiss = onDismiss;
    }

    public static final void displayFeedAd(CoinRewardDialog dialog) {
        dialog.showFeedAd();
    }

    public static final Context contextOf(CoinRewardDialog dialog) {
        return dialog.hostContext;
    }

    /**
     * The button is disabled first so repeated taps cannot request a second ad. Mask 2 forces the
     * second flag to false, giving showRewardAd(true, false).
     */
    public static final void onRewardButtonClick(CoinRewardDialog dialog, View view) {
        ((FrameLayout) dialog.findViewById(ViewIds.rewardButton))
                .setEnabled(false);
        ((FrameLayout) dialog.findViewById(ViewIds.rewardButton))
                .setClickable(false);
        EventsKt.logRichEvent$default(Texts.decode(""), null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        showRewardAdDefault(dialog, true, false, 2, null);
    }

    public static final void closeDialog(CoinRewardDialog dialog) {
        dialog.dismissAndNotify();
    }

    /**
     * Mask 1 forces the first flag to false, giving showRewardAd(false, true), so the listener
     * closes the dialog if the ad fails.
     */
    public static final void onCloseButtonClick(CoinRewardDialog dialog, View view) {
        ((ImageView) dialog.findViewById(ViewIds.closeButton)).setEnabled(false);
        ((ImageView) dialog.findViewById(ViewIds.closeButton)).setClickable(false);
        EventsKt.logRichEvent$default(Texts.decode(""), null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        showRewardAdDefault(dialog, false, true, 1, null);
    }

    // 位 1 / 位 2 置位时对应参数取 false
    public static void showRewardAdDefault(CoinRewardDialog dialog, boolean fromRewardButton, boolean fromCloseButton,
            int mask, Object marker) {
        // Each set bit replaces its flag with false, whatever was passed in. Mask 3 would
        // therefore give (false, false). The marker argument is ignored.
        dialog.showRewardAd((mask & 1) != 0 ? false : fromRewardButton, (mask & 2) != 0 ? false : fromCloseButton);
    }

    public static final void initAdSlot(CoinRewardDialog dialog) {
        dialog.loadFeedAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside taps cannot close the dialog, so only the buttons and the ad
        // callbacks can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null,
                null, null, null, null, null, null, null, 2046, null);
        CounterStore.recordEvent(ShowKeys.INSTANCE.getDialogKey());
    }

    public final void showFeedAd() {
        // Only an Activity host can detach the view; any other context skips the call.
        if (hostContext instanceof Activity) {
            ChannelRegistry.getAdsChannel()
                    .detachAd((Activity) hostContext, adView);
        }
    }

    public final void dismissAndNotify() {
        dismiss();
        // The ads channel is released on every close, after dismiss and before the caller's
        // onDismiss runs.
        ChannelRegistry.getAdsChannel().release();
        Function0<Unit> callback = onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void showRewardAd(boolean fromRewardButton, boolean fromCloseButton) {
        new LoadingDialog(hostContext,
                null, null, 6, null).show();
        RewardAdListener listener = new RewardAdListener(fromRewardButton, this);
        Context context = hostContext;
        // For a host that is not an Activity, null is passed as the activity, while the loading
        // dialog above has already been shown.
        ChannelRegistry.getAdsChannel().showRewardAd(context instanceof Activity ? (Activity) context : null, listener);
    }

    public final void initViews() {
        ImageView view = (ImageView) findViewById(ViewIds.closeButton);
        if (view != null) {
            view.setOnClickListener(v -> onCloseButtonClick(this, v));
        }
        ((FrameLayout) findViewById(ViewIds.rewardButton))
                .setOnClickListener(v -> onRewardButtonClick(this, v));
    }

    public final void loadFeedAd() {
        // For a host that is not an Activity, nothing is created and adView keeps its earlier
        // value.
        if (hostContext instanceof Activity) {
            adView = ChannelRegistry.getAdsChannel()
                    .createAdView(hostContext);
            Context context;
            ChannelRegistry.getAdsChannel()
                    .attachAdView(context = hostContext, (Activity) context, adView);
        }
    }
}
