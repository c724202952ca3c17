/*
 * A non-cancelable reward dialog shows a progress percentage and a banner ad, counts down six
 * seconds, then hides the countdown and, if the home channel allows, requests a rewarded ad while
 * showing a prompt dialog. Control runs from show() to startCountdown(), whose FinishHandler calls
 * runAdFlow(); the watch-ad button calls runAdFlow() directly. The ad callback reports an amount
 * and message through CompleteHandler into complete(false, ...), which dismisses and forwards them
 * to the completion callback, while the close button ends in complete(true) and the dismiss
 * callback. The timer field is shared by startCountdown, runAdFlow and dismiss, which cancel and
 * clear it.
 */
package app.coin.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.ads.IAdsChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.identity.AppContext;

import app.analytics.events2.EventsKt;
import app.coin.task.util.CoinWithdrawState;
import app.analytics.events2.ChannelRegistry;
import app.coin.task.model.AdsPlacement;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.main.ui.base.dialog.common.PromptDialog;
import app.coin.reward.LayoutIds;
import app.coin.reward.Prefs;
import app.coin.reward.AdDialogViewIds;
import app.core.ui.popup.promo.PromoDialogHelper;
import app.ui.timer.core.CallbackCountdownTimer;
import app.loader.Texts;
import app.process.ToastTextKt;

public final class PercentProgressRewardAdDialog extends BaseDialog {
    /**
     * Context used for ads, prompts, promos and event dialogs; ad view attach and detach run only
     * when it is an Activity.
     */
    public final Context slotFive;
    /**
     * Invoked only when the user closes through the close button.
     */
    public final Function0<Unit> slotSix;
    /**
     * Receives the parsed ad amount and message when the rewarded ad reports completion.
     */
    public final Function2<Double, String, Unit> slotSeven;
    /**
     * The running countdown, or null once it has been cancelled by runAdFlow or dismiss.
     */
    public CallbackCountdownTimer slotNine;
    /**
     * Created when a rewarded ad closes and passed to detachAd; stays null until then.
     */
    public View adView;

    public PercentProgressRewardAdDialog(Context context, int appChannel,
                              Function0<Unit> onDismiss,
                              Function2<? super Double, ? super String, Unit> onComplete) {
        // The view is built in a static helper because it must exist before the superclass
        // constructor runs.
        super(context, createView(context), -1, 0, 0, 24, null);
        this.slotFive = context;
        this.slotSix = onDismiss;
        // The cast only narrows the generic wildcards; the same function object is stored.
        this.slotSeven = (Function2<Double, String, Unit>) onComplete;
    }

    private static View createView(Context context) {
        // With a non-null root, View.inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout as the dialog's root view.
        View view = View.inflate(context,  LayoutIds.layoutImage, new FrameLayout(context));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are wired after super.onCreate so findViewById can find the inflated content.
        setupViews();
    }

    @Override
    public void show() {
        super.show();
        // The mask 2046 sets bits 1 through 10, so every argument after the event name takes its
        // default.
        EventsKt.logDetailedEvent$default( Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        startCountdown();
    }

    public final void startCountdown() {
        // Six seconds in one-second steps: TickHandler updates the label on each step and
        // FinishHandler starts the ad flow at the end.
        CallbackCountdownTimer timer = new CallbackCountdownTimer(6000L, 1000L, new TickHandler(), new FinishHandler());
        this.slotNine = timer;
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Reached from both the timer finish and the watch-ad button; cancelling the timer here keeps
     * an early button press from being followed by a second run when the six seconds end.
     */
    public final void runAdFlow() {
        TextView count =  (TextView) findViewById( AdDialogViewIds.countdownText);
        if (count != null) {
            count.setVisibility(View.GONE);
        }
        CallbackCountdownTimer timer = this.slotNine;
        if (timer != null) {
            timer.cancel();
        }
        this.slotNine = null;
        // When the home channel refuses, the dialog stays open with the countdown hidden and no
        // timer, so only the buttons remain.
        if (!ChannelRegistry.getHomeChannel().canShowCoinDialog(this.slotFive)) {
            return;
        }
        // The ad request goes out before the prompt dialog is shown on top.
        loadAd(new CompleteHandler());
        showDialog(new ShowCloseHandler());
    }

    public final void loadAd(Function2<? super Double, ? super String, Unit> onCompleted) {
        AdsPlacement callback = new AdsPlacement() {
            @Override
            public void slotZero(String code, String msg) {
                super.slotZero(code, msg);
                // A code such as "12.5" yields 12.5 and null yields 0.0, while a non-numeric code
                // makes parseDouble throw before the callback runs.
                onCompleted.invoke(code != null ? Double.parseDouble(code) : 0.0, msg == null ? "" : msg);
                // This runs after the completion callback, which has already dismissed this
                // dialog.
                PercentProgressRewardAdDialog.this.releaseAd();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                ChannelRegistry.getAdsChannel().finishAd();
                // After the rewarded ad closes, a fresh ad view is created and attached.
                PercentProgressRewardAdDialog.this.showAdView();
            }
        };
        IAdsChannel channel = ChannelRegistry.getAdsChannel();
        Context context = this.slotFive;
        // A non-Activity context is passed as null to the ads channel.
        channel.showRewardAd(context instanceof Activity ? (Activity)context : null, callback);
    }

    public final void showAdView() {
        if (this.slotFive instanceof Activity) {
            this.adView = ChannelRegistry.getAdsChannel().createAdView(this.slotFive);
            IAdsChannel channel = ChannelRegistry.getAdsChannel();
            Context context = this.slotFive;
            channel.attachAdView(context, (Activity)context, this.adView);
        }

    }

    public final void releaseAd() {
        if (this.slotFive instanceof Activity) {
            // adView may still be null here if no rewarded ad has closed yet.
            ChannelRegistry.getAdsChannel().detachAd((Activity)this.slotFive, this.adView);
        }

    }

    public final void showDialog(Function0<Unit> dismissListener) {
        PromptDialog dialog = new PromptDialog(this.slotFive, Texts.decode(""), (Function0)(new Function0() {
            @Override
            public Object invoke() {
                this.invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // The prompt's callback only forwards to the listener given by runAdFlow.
                dismissListener.invoke();
            }
        }));
        dialog.show();
    }

    /**
     * isCreate true means a user close: after dismiss, which also stops the timer, exactly one of
     * the two callbacks runs.
     */
    public final void complete(boolean isCreate, double amount, String requestId) {
        dismiss();
        if (isCreate) {
            Function0<Unit> dismissCallback = this.slotSix;
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        } else {
            Function2<Double, String, Unit> completeCallback = this.slotSeven;
            if (completeCallback != null) {
                completeCallback.invoke(amount, requestId);
            }
        }

    }

    public static void complete$default(PercentProgressRewardAdDialog rewardAdDialog2, boolean isCreate, double amount, String requestId, int mask, Object marker) {
        // Bit 2 replaces amount with 0.0 and bit 4 replaces requestId; isCreate is never
        // defaulted, so mask 6 from the close button replaces both.
        if ((mask & 2) != 0) {
            amount = 0.0;
        }

        if ((mask & 4) != 0) {
            requestId = "";
        }

        rewardAdDialog2.complete(isCreate, amount, requestId);
    }

    public final void setupViews() {
        // Outside touches and back presses cannot close it, so it ends only through complete.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setupBanner();
        ImageView adImage = (ImageView) this.findViewById( AdDialogViewIds.watchAdButton);
        if (adImage != null) {
            adImage.setOnClickListener(view -> setupViews$lambda$0(this, view));
        }

        ImageView closeImage = (ImageView)this.findViewById( AdDialogViewIds.closeButton);
        if (closeImage != null) {
            closeImage.setOnClickListener(view -> setupViews$lambda$1(this, view));
        }

        ImageView boostImage = (ImageView)this.findViewById( AdDialogViewIds.boostButton);
        if (boostImage != null) {
            boostImage.setOnClickListener(view -> setupViews$lambda$2(this, view));
        }

        // Progress is computed here once and again when the promo dialog reports back.
        this.updateProgress();
    }

    public final void setupBanner() {
        IAdsChannel channel = ChannelRegistry.getAdsChannel();
        ConstraintLayout container = (ConstraintLayout)this.findViewById( AdDialogViewIds.bannerContainer);
        channel.showDefaultAd(container, null);
    }

    public final void updateProgress() {
        // Sessions since the start count, clamped to 0..5, map onto 80..100 percent.
        int shareCount = Prefs.session.getCount() - CoinWithdrawState.instance.getLeftCount();
        if (shareCount > 5) {
            shareCount = 5;
        } else if (shareCount < 0) {
            shareCount = 0;
        }

        // Each counted session adds four percent, for example 3 gives 3 * 20 / 5 = 12, plus 80 is
        // 92.
        int percent = shareCount * 20 / 5 + 80;
        ProgressBar progressBar = (ProgressBar)this.findViewById( AdDialogViewIds.progressBar);
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }

        TextView progressText = (TextView)this.findViewById( AdDialogViewIds.progressText);
        if (progressText != null) {
            // Shows the same value as text, for example "92%".
            progressText.setText(percent + "%");
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The ads channel is notified before the timer stops, and this runs for every path through
        // complete as well.
        ChannelRegistry.getAdsChannel().release();
        ChannelRegistry.getAdsChannel().onDismissed();
        ChannelRegistry.getAdsChannel().onClosed();
        CountDownTimer timer = (CountDownTimer)this.slotNine;
        if (timer != null) {
            timer.cancel();
        }

        this.slotNine = null;
    }

    public static final void setupViews$lambda$2(PercentProgressRewardAdDialog dialog, View it) {
        // The promo dialog opens only when the home channel is ready; otherwise a short toast is
        // shown.
        if (ChannelRegistry.getHomeChannel().isReady()) {
            PromoDialogHelper.INSTANCE.show(dialog.slotFive, (Function0<Unit>)(new Function0() {
                @Override
                public Object invoke() {
                    this.invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    // Refreshes the percentage after the promo dialog invokes its callback, since
                    // the counts may have changed.
                    PercentProgressRewardAdDialog.access$updateProgress(dialog);
                }
            }));
        } else {
            Context context = AppContext.getContext();
            ToastTextKt.showToast$default(context, Texts.decode(""), 0, 4, (Object)null);
        }

    }

    public static final void setupViews$lambda$1(PercentProgressRewardAdDialog dialog, View it) {
        // A user close with mask 6, so amount becomes 0.0 and requestId is replaced before
        // complete runs.
        complete$default(dialog, true, 0.0, (String)null, 6, (Object)null);
    }

    public static final void setupViews$lambda$0(PercentProgressRewardAdDialog dialog, View it) {
        dialog.runAdFlow();
    }

    public static final void access$runAdFlow(PercentProgressRewardAdDialog dialog) {
        dialog.runAdFlow();
    }

    public static final void loadAd$lambda$6(PercentProgressRewardAdDialog dialog) {
        dialog.showAdView();
    }

    public static final void loadAd$lambda$5(PercentProgressRewardAdDialog dialog) {
        dialog.releaseAd();
    }

    /**
     * Static bridge that lets the promo callback in setupViews$lambda$2 reach updateProgress.
     */
    public static final void access$updateProgress(PercentProgressRewardAdDialog dialog) {
        dialog.updateProgress();
    }

    /**
     * Static bridge through which CompleteHandler reaches complete.
     */
    public static final void access$complete(PercentProgressRewardAdDialog dialog, boolean isCreate, double amount, String requestId) {
        dialog.complete(isCreate, amount, requestId);
    }

    /**
     * Passed to the prompt dialog by runAdFlow; when invoked it logs an event and reveals the
     * close button.
     */
    private final class ShowCloseHandler extends Lambda implements Function0 {
        ShowCloseHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            EventsKt.logDetailedEvent$default( Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
            ImageView closeImage = (ImageView)PercentProgressRewardAdDialog.this.findViewById( AdDialogViewIds.closeButton);
            if (closeImage != null) {
                closeImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bridges the ad completion into complete with isCreate false, so the completion callback
     * rather than the dismiss callback receives the result.
     */
    private final class CompleteHandler extends Lambda implements Function2 {
        CompleteHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object amount, Object requestId) {
            // The boxed amount arrives as a Number and is unboxed to double before forwarding.
            this.invoke(((Number)amount).doubleValue(), (String)requestId);
            return Unit.INSTANCE;
        }

        public final void invoke(double amount, String requestId) {
            PercentProgressRewardAdDialog.access$complete(PercentProgressRewardAdDialog.this, false, amount, requestId);
        }

    }

    /**
     * Runs once the six-second countdown ends and starts the same flow as the watch-ad button.
     */
    private final class FinishHandler extends Lambda implements Function0 {
        FinishHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            PercentProgressRewardAdDialog.this.runAdFlow();
        }

    }

    /**
     * Each tick writes the remaining count, followed by a suffix, into the countdown label if that
     * view exists.
     */
    private final class TickHandler extends Lambda implements Function1 {
        TickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object seconds) {
            // The tick value arrives boxed as a Number and is read as a long.
            this.invoke(((Number)seconds).longValue());
            return Unit.INSTANCE;
        }

        public final void invoke(long seconds) {
            TextView count = (TextView)PercentProgressRewardAdDialog.this.findViewById( AdDialogViewIds.countdownText);
            if (count != null) {
                count.setText(seconds +  Texts.decode(""));
            }

        }

    }
}
