package app.heart.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An animator listener that hands each event (start, end, cancel, repeat) to its function, if any.
 */
public final class LambdaAnimatorListener implements Animator.AnimatorListener {

    public final Function1<? super Animator, Unit> onStart;
    public final Function1<? super Animator, Unit> onEnd;
    public final Function1<? super Animator, Unit> onCancel;
    public final Function1<? super Animator, Unit> onRepeat;

    public LambdaAnimatorListener(Function1<? super Animator, Unit> onStart, Function1<? super Animator, Unit> onEnd,
                      Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onRepeat) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onRepeat = onRepeat;
    }

    // Kotlin default-argument form: bit i of mask leaves function i unset.
    public LambdaAnimatorListener(Function1<? super Animator, Unit> onStart, Function1<? super Animator, Unit> onEnd,
                      Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onRepeat,
                      int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onStart, (mask & 2) != 0 ? null : onEnd, (mask & 4) != 0 ? null : onCancel,
                (mask & 8) != 0 ? null : onRepeat);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (onStart != null) {
            onStart.invoke(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
            onEnd.invoke(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (onCancel != null) {
            onCancel.invoke(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (onRepeat != null) {
            onRepeat.invoke(animation);
        }
    }
}
