/*
 * Runs a dialog that cannot be cancelled and counts down, then asks the ads channel for a reward
 * ad and reports the outcome to one of two callbacks. show starts the timer after the base dialog
 * has created its views. Each tick writes into the countdown text, and the finish, or a tap on the
 * content layout, leads to onCountdownEnd. That method hides the timer and requests the reward ad;
 * if none is ready it shows a prompt whose callback reveals the close button. A reward ends in
 * dismissWithResult with a result, the close button ends it with a dismiss notice, and dismiss
 * always clears the banner, ad views and timer.
 */
package app.ad.countdown;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.coin.task.model.AdsPlacement;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.main.ui.base.dialog.common.PromptDialog;
import app.coin.reward.LayoutIds;
import app.coin.reward.AdDialogViewIds;
import app.ui.timer.core.CallbackCountdownTimer;
import app.loader.Texts;

public final class CountdownAdDialog extends BaseDialog {

    /**
     * Set by startCountdown and reset to null when the countdown ends or the dialog is dismissed;
     * every user checks it for null before cancelling.
     */
    public CallbackCountdownTimer countdownTimer;
    /**
     * Created by attachToActivity and handed back to detachFromActivity; stays null while the
     * context is not an Activity.
     */
    public View adView;
    public final Context context;
    public final Function0<Unit> dismissListener;
    public final Function2<Double, String, Unit> resultCallback;

    @SuppressWarnings("unchecked")
    public CountdownAdDialog(Context context,
            Function0<Unit> dismissListener,
            Function2<? super Double, ? super String, Unit> resultCallback) {
        // mask 24 leaves the two trailing size arguments at their defaults
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.dismissListener = dismissListener;
        // The cast only fixes the wildcard bounds: every later call passes a Double and a String,
        // which the supplied function accepts.
        this.resultCallback = (Function2<Double, String, Unit>) resultCallback;
    }

    @Override
    public void show() {
        super.show();
        // the nulls and the mask select the default values of the remaining arguments
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null,
                null, null, null, null, null, null, 2046, null);
        // Runs after super.show so the views created in onCreate exist for the tick callback to
        // find.
        startCountdown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdsChannel().clearBanner();
        ChannelRegistry.getAdsChannel().clearAdViews();
        // The timer is cancelled and dropped here so no tick or finish callback reaches a
        // dismissed dialog.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void attachToActivity() {
        // Ad views are only handled with an Activity context; with any other context this is a
        // no-op.
        if (context instanceof Activity) {
            adView = ChannelRegistry.getAdsChannel().createAdView(context);
            ChannelRegistry.getAdsChannel().attachAdView(context, (Activity) context, adView);
        }
    }

    public final void detachFromActivity() {
        if (context instanceof Activity) {
            ChannelRegistry.getAdsChannel().detachAdView((Activity) context, adView);
        }
    }

    public final void startCountdown() {
        CallbackCountdownTimer timer = new CallbackCountdownTimer(
                6000L,
                1000L,
                remaining -> {
                    TextView timerView = (TextView) findViewById(AdDialogViewIds.countdownText);
                    if (timerView != null) {
                        // Concatenating with the decoded text turns the remaining value into the
                        // label string.
                        timerView.setText(remaining + Texts.decode(""));
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    onCountdownEnd();
                    return Unit.INSTANCE;
                });
        countdownTimer = timer;
        timer.start();
    }

    public final void onCountdownEnd() {
        TextView timerView = (TextView) findViewById(AdDialogViewIds.countdownText);
        if (timerView != null) {
            timerView.setVisibility(View.GONE);
        }
        // Cancelling here covers the early path from a content tap; the null check makes a second
        // cancel harmless.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;

        // With the home channel disabled the dialog stays open with its timer hidden and no ad
        // requested.
        if (!ChannelRegistry.getHomeChannel().isEnabled()) {
            return;
        }

        // The request is made even when no reward ad is ready; a later reward still closes the
        // dialog through dismissWithResult(false, ...), which hands the amount and module code to
        // resultCallback.
        requestAd((amount, moduleCode) -> {
            dismissWithResult(false, amount, moduleCode);
            return Unit.INSTANCE;
        });

        if (!isAdAllowed()) {
            // When no ad is ready a prompt is shown, and readiness is checked again in its
            // callback so the close button appears only if an ad is still not ready.
            showCountdownDialog(() -> {
                if (!isAdAllowed()) {
                    EventsKt.logDetailedEvent$default(Texts.decode(""),
                            null, null, null, null, null, null, null, null, null, null, 2046, null);
                    ImageView skipButton = (ImageView) findViewById(AdDialogViewIds.closeButton);
                    if (skipButton != null) {
                        skipButton.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void requestAd(Function2<? super Double, ? super String, Unit> onResult) {
        if (context instanceof Activity) {
            ChannelRegistry.getAdsChannel().showRewardAd((Activity) context, new AdsPlacement() {
                @Override
                public void slotZero(String amount, String moduleCode) {
                    super.slotZero(amount, moduleCode);
                    // A null amount becomes 0.0 and a null module code an empty string; a
                    // non-numeric amount makes parseDouble throw NumberFormatException before the
                    // callback runs.
                    onResult.invoke(amount != null ? Double.parseDouble(amount) : 0.0,
                            moduleCode == null ? "" : moduleCode);
                    detachFromActivity();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    ChannelRegistry.getAdsChannel().clearRewardAd();
                    // After the reward ad closes, the cached reward ad is cleared and a new ad
                    // view is attached; detachFromActivity removes it when a reward arrives.
                    attachToActivity();
                }
            });
        }
    }

    public final void showCountdownDialog(Function0<Unit> onDismissed) {
        new PromptDialog(context, Texts.decode(""),
                new CountdownAdDismissCallback(onDismissed)).show();
    }

    public final boolean isAdAllowed() {
        return ChannelRegistry.getAdsChannel().isRewardAdReady();
    }

    public final void bindAdLayout() {
        FrameLayout container = (FrameLayout) findViewById(AdDialogViewIds.adContainer);
        if (container != null) {
            ChannelRegistry.getAdsChannel()
                    .loadBanner(container, new CountdownAdDialogDismissAdapter());
        }
    }

    public final void setupViews() {
        // Touching outside and the back key cannot close the dialog, so within this code it ends
        // only through the close button or a reward result.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindAdLayout();

        ConstraintLayout dismissLayout = (ConstraintLayout) findViewById(AdDialogViewIds.contentLayout);
        if (dismissLayout != null) {
            dismissLayout.setOnClickListener(v -> {
                EventsKt.logRichEvent$default(Texts.decode(""), null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                // Stopping the timer before onCountdownEnd lets a tap skip the rest of the
                // countdown: the text is hidden and the ad requested at once.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                onCountdownEnd();
            });
        }

        ImageView closeButton = (ImageView) findViewById(AdDialogViewIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> {
                EventsKt.logRichEvent$default(Texts.decode(""), null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                // Closing gives no reward: notifyDismiss true sends the call to dismissListener
                // only.
                dismissWithResult(true, 0.0, "");
            });
        }
    }

    public final void dismissWithResult(
            boolean notifyDismiss,
            double finalRewardAmount,
            String taskModuleCode) {
        // Dismissing first cancels the timer and clears ads before either callback runs; at most
        // one of the two callbacks fires, and a null one is skipped.
        dismiss();

        if (notifyDismiss) {
            if (dismissListener != null) {
                dismissListener.invoke();
            }
        } else {
            if (resultCallback != null) {
                resultCallback.invoke(finalRewardAmount, taskModuleCode);
            }
        }
    }

    private static View inflateView(Context context) {
        // Because a parent is given, View.inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, which is what BaseDialog receives.
        return View.inflate(context, LayoutIds.dialogCountdownAd, new FrameLayout(context));
    }
}
