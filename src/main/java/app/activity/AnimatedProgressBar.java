/*
 * A ProgressBar that fills toward 100 over a given duration with a ValueAnimator, and can be
 * paused, resumed, stopped or reset. startAnimation cancels any earlier animator and builds a new
 * one. Its update listener pushes each animated integer into the bar through
 * applyAnimatedProgress. Its lifecycle listener keeps the state field in step and runs the finish
 * callback only when the run ends without being cancelled. pause and resume act only from the
 * running and paused states; stop and reset return to idle and drop the animator.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class AnimatedProgressBar extends ProgressBar {
    // 0 = idle, 1 = running, 2 = paused
    public int state;

    public ValueAnimator animator;

    /**
     * Last value applied by an animation frame; neither stop nor reset clears it.
     */
    public int currentProgress;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        // Mask 4 replaces defStyleAttr with 0 while keeping attrs, because bit 2 is not set.
        this(context, attrs, 0, 4, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        new LinkedHashMap<>();
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 of mask turns attrs into null and bit 4 turns defStyleAttr into 0; for example,
        // mask 4 gives (context, attrs, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final void access$setState$p(AnimatedProgressBar bar, int newState) {
        bar.state = newState;
    }

    public static final void applyAnimatedProgress(AnimatedProgressBar bar, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(bar, Texts.decode(""));
        Object animatedValue = animator.getAnimatedValue();
        // Fails before the Integer cast so a missing value never reaches unboxing.
        if (animatedValue == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        int progressValue = (Integer) animatedValue;
        // The two-argument setProgress that animates the change exists only from API 24; older
        // devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= 24) {
            bar.setProgress(progressValue, true);
        } else {
            bar.setProgress(progressValue);
        }
        bar.currentProgress = progressValue;
    }

    public final void resume() {
        // A no-op when idle or running; onAnimationResume sets state to 1 again.
        if (this.state == 2) {
            this.state = 1;
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.resume();
            }
        }
    }

    public final void reset() {
        this.state = 0;
        // Progress is cleared before cancel, and cancel still runs onAnimationEnd, which sets
        // state to 0 but skips the callback.
        setProgress(0);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    public final void pause() {
        if (this.state == 1) {
            this.state = 2;
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.pause();
            }
        }
    }

    public final void startAnimation(long duration, Function0<Unit> onFinished) {
        // Cancelling first makes the old listener's onAnimationEnd set state to 0 before the new
        // animator's onAnimationStart sets it to 1, and its callback is skipped.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(100);
        this.animator = valueAnimator2;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(duration);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.addUpdateListener(animation -> applyAnimatedProgress(this, animation));
        }
        ValueAnimator valueAnimator4 = this.animator;
        if (valueAnimator4 != null) {
            valueAnimator4.addListener(new AnimatorListenerAdapter() {
                // stop(), reset() or a new start cancel the animation: that is no finish
                public boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Function0<Unit> callback = onFinished;
                    if (callback != null && !cancelled) {
                        callback.invoke();
                    }
                    // Runs after a cancel as well, so the bar always returns to idle here.
                    access$setState$p(AnimatedProgressBar.this, 0);
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                    access$setState$p(AnimatedProgressBar.this, 1);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    access$setState$p(AnimatedProgressBar.this, 1);
                }
            });
        }
        ValueAnimator valueAnimator5 = this.animator;
        if (valueAnimator5 != null) {
            valueAnimator5.start();
        }
    }

    public final void stop() {
        // Unlike reset, the bar keeps showing whatever progress it had reached.
        this.state = 0;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }
}
