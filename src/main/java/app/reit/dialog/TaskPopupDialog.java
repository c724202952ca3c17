/*
 * Runs a non-cancelable popup that fills its ad container according to a TaskDialogScene, then
 * steps the user through a timed reveal before they can leave. Showing it starts a six-second
 * ticking timer on the skip label and, 200 ms later, a twelve-second oscillating number animation
 * on the next label. When the timer ends, the skip label is swapped for the close and no controls;
 * when the animation ends, 0 is written to the more label and the next label is hidden. Both
 * clickable exits log scene-specific events and end in finishAndGoHome, which dismisses, preloads
 * the next ad for the same scene, calls onConfirm and posts a Defaults event. The animator and
 * countDownTimer fields are shared by these steps and are cancelled and cleared on dismiss.
 */
package app.reit.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.StringIds;
import app.core.app.ui.WalletVideoAd;
import app.ui.timer.core.CallbackCountdownTimer;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.loader.core.app.model.TaskDialogScene;
import app.cache.value.Defaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskPopupDialog extends BaseDialog {

    /**
     * Run by onCloseClicked before finishAndGoHome, so on close it fires ahead of onConfirm; null
     * is allowed and skipped.
     */
    public final Function0<Unit> onFinish;

    /**
     * Invoked from setupViews during creation, before the ad container is filled; may be null.
     */
    public final Function0<Unit> onInit;

    /**
     * Invoked by finishAndGoHome after dismissal and the ad preload, on both the close and the no
     * paths; may be null.
     */
    public final Function0<Unit> onConfirm;

    /**
     * Holds the number animation built in startValueAnimation; showCount and dismiss cancel it,
     * and dismiss also nulls it so a second dismiss finds nothing to cancel.
     */
    public ValueAnimator animator;

    /**
     * Selects the ad shown, the ad preloaded and which events are logged; it must be non-null,
     * because a Java switch on a null enum throws.
     */
    public TaskDialogScene type;

    /**
     * Set by startCountdownTimer on each show; dismiss cancels and clears it so its finish
     * callback does not reveal controls on a dismissed dialog.
     */
    public CallbackCountdownTimer countDownTimer;

    /**
     * View.inflate with a non-null root attaches the layout to the new FrameLayout and returns
     * that frame, so the frame becomes the dialog's content.
     */
    public TaskPopupDialog(Context context, TaskDialogScene type,
                           Function0<Unit> onConfirm,
                           Function0<Unit> onInit,
                           Function0<Unit> onFinish) {
        // Default-argument constructor of the base dialog: mask 24 keeps the defaults of the last two parameters.
        super(context, View.inflate(context, LayoutIds.interstitialLayout, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.type = type;
        this.onConfirm = onConfirm;
        this.onInit = onInit;
        this.onFinish = onFinish;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onCreate from the first show(), so views are wired and the ad requested
        // before show() goes on to start the timer.
        this.setupViews();
    }

    @Override
    public void show() {
        super.show();
        // Started only after super.show(), so on first show setupViews has already run; when the
        // count completes, showResult reveals the exit controls.
        this.startCountdownTimer(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showResult(TaskPopupDialog.this);
                return Unit.INSTANCE;
            }
        });
        // The number animation is scheduled only when the no view exists; it starts 200 ms after
        // show through that view's message queue.
        ImageView noView = (ImageView) this.findViewById(StringIds.stringNo);
        if (noView != null) {
            noView.postDelayed(() -> startAutoCountdown(this), 200L);
        }

    }

    @Override
    public void dismiss() {
        // Stopping the animator and timer after dismissal keeps their callbacks from writing to a
        // closed dialog's views; clearing the fields means a repeated dismiss cancels nothing
        // twice.
        super.dismiss();
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        this.animator = null;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    public final void showResultViews() {
        TextView skipView = (TextView) this.findViewById(StringIds.stringSkip);
        if (skipView != null) {
            // INVISIBLE rather than GONE keeps the skip label's space in the layout while the
            // close and no controls appear.
            skipView.setVisibility(View.INVISIBLE);
        }

        TextView closeView = (TextView) this.findViewById(StringIds.textAdClose);
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
        }

        ImageView noView = (ImageView) this.findViewById(StringIds.stringNo);
        if (noView != null) {
            noView.setVisibility(View.VISIBLE);
        }

    }

    public final void setupViews() {
        // Back presses and outside touches are disabled, so the exits wired here are the no and
        // close views.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Function0<Unit> initCallback = this.onInit;
        if (initCallback != null) {
            initCallback.invoke();
        }

        this.showRewardPanel();
        // Clicking no logs the action event and finishes without running onFinish.
        ImageView noView = (ImageView) this.findViewById(StringIds.stringNo);
        if (noView != null) {
            noView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onSkipClicked(TaskPopupDialog.this, v);
                }
            });
        }

        // Clicking close logs the confirm event and runs onFinish before finishing.
        TextView closeView = (TextView) this.findViewById(StringIds.textAdClose);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onCloseClicked(TaskPopupDialog.this, v);
                }
            });
        }

    }

    /**
     * Called with 0 when the number animation ends; -2 is WRAP_CONTENT, letting the more label
     * size to the written number.
     */
    public final void showCount(int num) {
        TextView moreView = (TextView) this.findViewById(StringIds.stringMore);
        ViewGroup.LayoutParams layoutParams;
        if (moreView != null) {
            layoutParams = moreView.getLayoutParams();
        } else {
            layoutParams = null;
        }

        if (layoutParams != null) {
            layoutParams.width = -2;
        }

        // Also reached from the animator's own end listener, where the animation has already
        // finished.
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        TextView nextView = (TextView) this.findViewById(StringIds.stringNext);
        if (nextView != null) {
            nextView.setVisibility(View.GONE);
        }

        TextView countView = (TextView) this.findViewById(StringIds.stringMore);
        if (countView != null) {
            countView.setText(String.valueOf(num));
        }

    }

    /**
     * Animates from 100 to toValue; each frame goes through updateAnimatedText, and the end
     * listener writes a fixed decoded text and then runs onEnd.
     */
    public final void startValueAnimation(final TextView textView, Number toValue, long duration, final Function0<Unit> onEnd) {
        this.animator = ValueAnimator.ofFloat(100.0F, toValue.floatValue()).setDuration(duration);
        // The format ends in 'f' and is applied to a single Float per frame in updateAnimatedText.
        final String format = Texts.decode("") + Texts.decode(toValue instanceof Float ? "" : "") + 'f';
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            // CycleInterpolator(100) maps fraction t to sin(2π·100·t), so over 12000 ms there are
            // 100 swings, one per 120 ms; with 100 to 999, t = 0.0025 gives 999, t = 0.0075 gives
            // 100 - 899 = -799, and t = 1 ends at 100.
            currentAnimator.setInterpolator(new CycleInterpolator(100.0F));
        }

        currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    TaskPopupDialog.updateAnimatedText(textView, format, animation);
                }
            });
        }

        currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Android also calls onAnimationEnd after cancel, so cancelling from dismiss
                    // reaches this text change and onEnd as well.
                    textView.setText(Texts.decode("RQ=="));
                    Function0<Unit> endCallback = onEnd;
                    if (endCallback != null) {
                        endCallback.invoke();
                    }

                }
            });
        }

        currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.start();
        }

    }

    public final void showRewardPanel() {
        // Listed scenes hand the ad container to the ads channel, except WALLET_WATCH_VIDEO, which
        // uses the WalletVideoAd singleton; unlisted scenes leave the container empty.
        switch(this.type) {
            case SIGN_IN:
                ChannelRegistry.getAdsChannel().showSignInAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case NEW_COMER:
                ChannelRegistry.getAdsChannel().showNewComerAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case PUNCH:
                ChannelRegistry.getAdsChannel().showPunchAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case WALLET_WATCH_VIDEO:
                WalletVideoAd.INSTANCE.showAd((FrameLayout)this.findViewById(StringIds.adContainer));
                break;
            case WALLET_RED_PACKAGE:
                ChannelRegistry.getAdsChannel().showWalletRedPackageAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case WITHDRAW_EARN:
                ChannelRegistry.getAdsChannel().showWithdraw((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case HOME_POP:
                ChannelRegistry.getAdsChannel().showHomePopAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case SEVEN_DAY_REWARD:
                ChannelRegistry.getAdsChannel().showSevenDayRewardAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case LUCK_CARD:
                ChannelRegistry.getAdsChannel().showLottery((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case PHRASE_RPG:
                ChannelRegistry.getAdsChannel().showPhraseRpgAd((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            case CHARGE_RESULT:
                ChannelRegistry.getAdsChannel().showResult((FrameLayout)this.findViewById(StringIds.adContainer), null);
                break;
            default:
                break;
        }

    }

    public final void notifyConfirm() {
        // Only SIGN_IN, NEW_COMER and PUNCH log on close; mask 131070 sets bits 1 to 16, telling
        // the Kotlin default stub to use defaults for all sixteen parameters after the event name.
        switch(this.type) {
            case SIGN_IN:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case NEW_COMER:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case PUNCH:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            default:
                break;
        }

    }

    public final void notifyAction() {
        // Logs only for SIGN_IN and NEW_COMER, with the same defaults mask; PUNCH logs on close
        // but not on no.
        switch(this.type) {
            case SIGN_IN:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case NEW_COMER:
                EventsKt.logRichEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            default:
                break;
        }

    }

    public final void startCountdownTimer(final Function0<Unit> onEnd) {
        // Counts 6000 ms in 1000 ms steps, writing each value the timer reports to the skip label
        // after a decoded prefix; onEnd runs when the count completes unless dismiss cancelled it
        // first.
        CallbackCountdownTimer timer = new CallbackCountdownTimer(6000L, 1000L, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millisUntilFinished) {
                TextView skipView = (TextView) findViewById(StringIds.stringSkip);
                if (skipView != null) {
                    skipView.setText(Texts.decode("") + millisUntilFinished + "");
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onEnd.invoke();
                return Unit.INSTANCE;
            }
        });
        this.countDownTimer = timer;
        if (timer != null) {
            timer.start();
        }

    }

    public final void loadContent() {
        // Requests the next ad for the same scene as showRewardPanel, loading instead of showing;
        // unlisted scenes load nothing.
        switch(this.type) {
            case SIGN_IN:
                ChannelRegistry.getAdsChannel().preloadSign();
                break;
            case NEW_COMER:
                ChannelRegistry.getAdsChannel().loadNewComerAd();
                break;
            case PUNCH:
                ChannelRegistry.getAdsChannel().preloadCheckIn();
                break;
            case WALLET_WATCH_VIDEO:
                WalletVideoAd.INSTANCE.loadAd();
                break;
            case WALLET_RED_PACKAGE:
                ChannelRegistry.getAdsChannel().loadWalletRedPackageAd();
                break;
            case WITHDRAW_EARN:
                ChannelRegistry.getAdsChannel().loadWithdrawEarnAd();
                break;
            case HOME_POP:
                ChannelRegistry.getAdsChannel().preloadPopup();
                break;
            case SEVEN_DAY_REWARD:
                ChannelRegistry.getAdsChannel().loadSevenDayRewardAd();
                break;
            case LUCK_CARD:
                ChannelRegistry.getAdsChannel().preloadLottery();
                break;
            case PHRASE_RPG:
                ChannelRegistry.getAdsChannel().loadPhraseRpgAd();
                break;
            case CHARGE_RESULT:
                ChannelRegistry.getAdsChannel().loadChargeResultAd();
                break;
            default:
                break;
        }

    }

    public final void finishAndGoHome() {
        // Dismissing first stops the timer and animator; then the preload, onConfirm, and a new
        // Defaults event on the default EventBus follow in that order.
        this.dismiss();
        this.loadContent();
        Function0<Unit> confirmCallback = this.onConfirm;
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new Defaults());
    }

    public static final void showResult(TaskPopupDialog dialog) {
        // Bridge used by the timer's finish callback.
        dialog.showResultViews();
    }

    public static final void onSkipClicked(TaskPopupDialog dialog, View view) {
        dialog.notifyAction();
        dialog.finishAndGoHome();
    }

    public static final void startAutoCountdown(final TaskPopupDialog dialog) {
        TextView nextView = (TextView) dialog.findViewById(StringIds.stringNext);
        if (nextView != null) {
            // Animates the next label toward 999 over 12000 ms and, on end, writes 0 via
            // showCount; nothing is scheduled if the label is absent.
            dialog.startValueAnimation(nextView, 999, 12000L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    dialog.showCount(0);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    public static final void onCloseClicked(TaskPopupDialog dialog, View view) {
        // Order on close is confirm event, onFinish, then finishAndGoHome, which runs onConfirm,
        // so both callbacks fire.
        dialog.notifyConfirm();
        Function0<Unit> finishCallback = dialog.onFinish;
        if (finishCallback != null) {
            finishCallback.invoke();
        }

        dialog.finishAndGoHome();
    }

    // Animated values below 100 are shown as 112.
    public static final void updateAnimatedText(TextView textView, String format, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // Non-Float values are ignored. For example, 549.5 is formatted as is, while -169.7
        // becomes 112.
        if (animatedValue instanceof Float) {
            Object value = ((Number)animatedValue).floatValue() < 100.0F ? Float.valueOf(112.0F) : animatedValue;
            // Arrays.copyOf with length 1 passes that one value as the only format argument.
            String text = String.format(format, Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(((Number)value).floatValue()))}, 1));
            textView.setText(text);
        }

    }
}
