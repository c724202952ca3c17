/*
 * Shows a dialog that cannot be cancelled by back or outside touch and hosts an ad chosen by
 * scene. Creation runs setupListeners, which starts a 4-second progress animation, asks the ads
 * channel to show an ad in the container and calls onShown. When progress reaches 100, the close
 * icon and skip text appear. Showing the dialog also starts, 200 ms later, a 12-second oscillating
 * number animation on a text view, which setCountdownText can cancel and replace. Either close
 * control logs a scene-specific event, then closeAndNotify dismisses the dialog before running
 * onFinished and posting AdDialogClosedEvent.
 */
package app.core.app.ads.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.StringIds;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.loader.core.app.model.TaskDialogScene;
import app.core.service.event.AdDialogClosedEvent;

public final class TaskAdDialog extends BaseDialog {
    /**
     * Drives the loading progress bar; created in startProgressAnimation and cancelled and nulled
     * on close or dismiss.
     */
    public ValueAnimator progressAnimator;

    @Override
    public void dismiss() {
        super.dismiss();
        ValueAnimator animator = this.textAnimator;
        if (animator != null) animator.cancel();
        this.textAnimator = null;
        hideAdByType();
        FrameLayout container = (FrameLayout) findViewById(StringIds.stringPrivacy);
        if (container != null) container.removeAllViews();

        ValueAnimator va = this.progressAnimator;
        if (va != null) va.cancel();
        this.progressAnimator = null;
    }

    /**
     * Optional callback run by closeAndNotify after dismissal; null is allowed and skipped.
     */
    public final Function0<Unit> onFinished;

    @Override
    public void show() {
        super.show();
        ImageView ivClose = findViewById(StringIds.stringNo);
        if (ivClose == null) return;
        // The countdown is posted through the close icon's view, so if that view is missing no
        // countdown starts at all.
        ivClose.postDelayed(() -> TaskAdDialog.startCountdown(TaskAdDialog.this), 200L);
    }

    /**
     * Called once loading finishes; reveals both close controls and hides the loading container.
     */
    public final void showAdViews() {
        ImageView ivClose = findViewById(StringIds.stringNo);
        if (ivClose != null) ivClose.setVisibility(View.VISIBLE);
        ConstraintLayout container = findViewById(StringIds.stringRate);
        if (container != null) container.setVisibility(View.GONE);
        TextView skipText = findViewById(StringIds.textAdClose);
        if (skipText != null) skipText.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores any non-Float value. Values below 100 are shown as 112. With the 100-to-999 range, a
     * fraction of 0.5 gives 549.5, which is formatted with the decoded format string.
     */
    public static final void onTextUpdate(TextView view, String format, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(format, Texts.decode(""));
        Object animatedValue = it.getAnimatedValue();
        if (animatedValue instanceof Float) {
            Object shown = ((Number) animatedValue).floatValue() < 100.0F ? Float.valueOf(112.0F) : animatedValue;
            String text = String.format(format, Arrays.<Object>copyOf(new Object[] { Float.valueOf(Math.abs(((Number) shown).floatValue())) }, 1));
            Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
            view.setText(text);
        }
    }

    /**
     * The close icon logs a click event, unlike the skip text, which logs a reward event.
     */
    public final void onCloseClick(final View it) {
        logClickEvent();
        closeAndNotify();
    }

    /**
     * Static so the delayed runnable in show can call it; animates the countdown view from 100
     * toward 999 over 12 s.
     */
    public static final void startCountdown(TaskAdDialog dialog) {
        TextView countdown = (TextView) dialog.findViewById(StringIds.stringMore);
        if (countdown != null) {
            dialog.startTextAnimation(countdown, Integer.valueOf(999), 12000L);
        }
    }

    /**
     * Picks the show call by scene. SIGN_IN and SIGN_IN_EVERY_DAY have their own, and every other
     * scene uses the default ad. hideAdByType must keep the same mapping so the matching ad is
     * hidden.
     */
    public final void showAdByType() {
        switch (this.scene) {
            case SIGN_IN:
                ChannelRegistry.getAdsChannel().showSignInAd((FrameLayout) findViewById(StringIds.stringPrivacy), null);
                break;
            case SIGN_IN_EVERY_DAY:
                ChannelRegistry.getAdsChannel().showDailySignInAd((FrameLayout) findViewById(StringIds.stringPrivacy), null);
                break;
            default:
                ChannelRegistry.getAdsChannel().showDefaultAd((FrameLayout) findViewById(StringIds.stringPrivacy), null);
                break;
        }
    }

    public final void setupListeners() {
        // Both calls make the dialog ignore back and outside touches, so the click handlers below
        // are its only user exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ImageView btnClose = findViewById(StringIds.stringNo);
        if (btnClose != null) btnClose.setOnClickListener(viewArg -> TaskAdDialog.this.onCloseClick(viewArg));

        TextView skipText = findViewById(StringIds.textAdClose);
        if (skipText != null) skipText.setOnClickListener(viewArg -> TaskAdDialog.this.onSkipClick(viewArg));

        // The callback fires from onProgressUpdate at value 100 and reveals the close controls
        // through onAdReady.
        startProgressAnimation(new Function0<Unit>() {
            @Override
            public Unit invoke() { invokeAdReady(); return Unit.INSTANCE; }

            public final void invokeAdReady() {
                TaskAdDialog.this.onAdReady();
            }
        });

        showAdByType();

        // onShown is optional and runs after the ad request has been issued.
        Function0<Unit> cb = this.onShown;
        if (cb != null) cb.invoke();
    }

    /**
     * Updates the progress bar from each Integer frame. At 100 it hides the load text and runs the
     * callback; below that it shows the remaining count.
     */
    public static final void onProgressUpdate(TaskAdDialog dialog, Function0<Unit> callback, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(callback, Texts.decode(""));
        Object animatedValue = it.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            ProgressBar progress = (ProgressBar) dialog.findViewById(StringIds.stringSkipAll);
            if (progress != null) progress.setProgress(((Number) animatedValue).intValue());

            if (Intrinsics.areEqual(animatedValue, Integer.valueOf(100))) {
                TextView loadText = (TextView) dialog.findViewById(StringIds.stringLoad);
                if (loadText != null) {
                    loadText.setVisibility(View.GONE);
                }
                callback.invoke();
            } else {
                TextView loadText = (TextView) dialog.findViewById(StringIds.stringLoad);
                if (loadText != null) {
                    loadText.setVisibility(View.VISIBLE);
                }
                TextView loadNum = (TextView) dialog.findViewById(StringIds.stringLoad);
                if (loadNum != null) {
                    // Seconds left of the 4 s loading phase
                    Object text = String.valueOf(4 - ((Number) animatedValue).intValue() / 25);
                    loadNum.setText((CharSequence) text);
                }
            }
        }
    }

    /**
     * Animates up to 100 over 4000 ms, so each 25 progress units is one second of the displayed
     * count.
     */
    public final void startProgressAnimation(final Function0<Unit> callback) {
        this.progressAnimator = ValueAnimator.ofInt(100);
        if (this.progressAnimator != null) {
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) valueAnimator.setDuration(4000L);
        }

        if (this.progressAnimator != null) {
            ValueAnimator listener = this.progressAnimator;
            if (listener != null) listener.addUpdateListener(it -> TaskAdDialog.onProgressUpdate(TaskAdDialog.this, callback, it));
        }
        final ValueAnimator animator = this.progressAnimator;
        if (animator != null) animator.start();
    }

    public final void onAdReady() {
        showAdViews();
    }

    /**
     * Animates from 100 to endValue. The format string ends in 'f', so values are printed as
     * floats. ClearTextListener resets the view's text when the animation ends or is cancelled.
     */
    public final void startTextAnimation(final TextView view, Number endValue, long duration) {
        this.textAnimator = ValueAnimator.ofFloat(100.0F, endValue.floatValue()).setDuration(duration);

        String format = Texts.decode("") + Texts.decode(endValue instanceof Float ? "" : "") + 'f';
        if (this.textAnimator != null) {
            ValueAnimator valueAnimator = this.textAnimator;
            // CycleInterpolator(100) makes the fraction swing between -1 and 1 100 times, so
            // values range about from -799 to 999 for endValue 999. onTextUpdate shows the low
            // half as 112.
            if (valueAnimator != null) valueAnimator.setInterpolator(new CycleInterpolator(100.0F));
        }
        if (this.textAnimator != null) {
            ValueAnimator valueAnimator = this.textAnimator;
            if (valueAnimator != null) valueAnimator.addUpdateListener(it -> TaskAdDialog.onTextUpdate(view, format, it));
        }
        if (this.textAnimator != null) {
            ValueAnimator valueAnimator = this.textAnimator;
            if (valueAnimator != null) valueAnimator.addListener(new ClearTextListener(view));
        }
        ValueAnimator valueAnimator2 = this.textAnimator;
        if (valueAnimator2 != null) valueAnimator2.start();
    }

    /**
     * Only NEW_COMER and SIGN_IN log a click event; other scenes log nothing.
     */
    public final void logClickEvent() {
        switch (this.scene) {
            case NEW_COMER:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case SIGN_IN:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
        }
    }

    public final void setCountdownText(int requiredMins) {
        // Cancelling first matters: cancel fires ClearTextListener's end callback, which would
        // otherwise overwrite the text set below.
        if (this.textAnimator != null) {
            ValueAnimator valueAnimator = this.textAnimator;
            if (valueAnimator != null) valueAnimator.cancel();
        }

        TextView tvCountdown = findViewById(StringIds.stringMore);
        ViewGroup.LayoutParams params = (tvCountdown != null) ? tvCountdown.getLayoutParams() : null;
        // Lets the view size itself to the fixed text instead of the width the animation used.
        if (params != null) params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // A NEW_COMER scene with zero minutes left shows a fixed decoded string; every other case
        // shows the bare number, for example 5 for five minutes.
        if (this.scene == TaskDialogScene.NEW_COMER && requiredMins == 0) {
            TextView tvDone = findViewById(StringIds.stringMore);
            if (tvDone != null) tvDone.setText(Texts.decode(""));
        } else {
            TextView tvTime = findViewById(StringIds.stringMore);
            if (tvTime != null) {
                TextView textView = tvTime;
                Object text = String.valueOf(requiredMins);
                textView.setText((CharSequence) text);
            }
        }
    }

    public final void onSkipClick(final View it) {
        logRewardEvent();
        closeAndNotify();
    }

    /**
     * Listeners and animations are set up here, once the content view exists, so findViewById can
     * resolve the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    /**
     * NEW_COMER, SIGN_IN and PUNCH each log their own reward event; other scenes log nothing.
     */
    public final void logRewardEvent() {
        switch (this.scene) {
            case NEW_COMER:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case SIGN_IN:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case PUNCH:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
        }
    }

    /**
     * Dismisses first, so animators stop and the ad is hidden before onFinished runs and
     * AdDialogClosedEvent reaches subscribers.
     */
    public final void closeAndNotify() {
        if (this.progressAnimator != null) {
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) valueAnimator.cancel();
        }
        this.progressAnimator = null;
        dismiss();
        Function0<Unit> cb = this.onFinished;
        if (cb != null) cb.invoke();
        EventBus.getDefault().post(new AdDialogClosedEvent());
    }

    /**
     * Mirrors showAdByType's scene mapping so the same ad slot that was shown is hidden.
     */
    public final void hideAdByType() {
        switch (this.scene) {
            case SIGN_IN:
                ChannelRegistry.getAdsChannel().hideSignInAd();
                break;
            case SIGN_IN_EVERY_DAY:
                ChannelRegistry.getAdsChannel().hideDailySignInAd();
                break;
            default:
                ChannelRegistry.getAdsChannel().hideDefaultAd();
                break;
        }
    }

    public TaskAdDialog(Context context, TaskDialogScene scene, Function0<Unit> onShown, Function0<Unit> onFinished) {
        // The layout is inflated into a new FrameLayout before the base dialog receives it. The
        // null checks can only follow because super must come first.
        super(context, View.inflate(context, LayoutIds.nativeAdLayout, new FrameLayout(context)), -1, 0, 0, 24, null);

        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(scene, Texts.decode(""));

        this.scene = scene;
        this.onShown = onShown;
        this.onFinished = onFinished;
    }
    /**
     * Optional callback run at the end of setupListeners; null is skipped.
     */
    public final Function0<Unit> onShown;
    /**
     * Selects which ad is shown and hidden and which events are logged.
     */
    public TaskDialogScene scene;
    /**
     * Drives the countdown number; started from show, cancelled by setCountdownText and dismiss.
     */
    public ValueAnimator textAnimator;
}
