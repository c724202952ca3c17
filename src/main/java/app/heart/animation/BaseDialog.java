package app.heart.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An animator listener made of up to four callbacks (start, end, cancel, repeat); one left out
 * does nothing.
 */
public final class BaseDialog implements Animator.AnimatorListener {
    private final Function1<? super Animator, Unit> onStart;
    private final Function1<? super Animator, Unit> onEnd;
    private final Function1<? super Animator, Unit> onCancel;
    private final Function1<? super Animator, Unit> onRepeat;

    public BaseDialog(Function1<? super Animator, Unit> onStart, Function1<? super Animator, Unit> onEnd,
            Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onRepeat) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onRepeat = onRepeat;
    }

    // Leaves out the callbacks whose bits (1 start, 2 end, 4 cancel, 8 repeat) are set in mask.
    public BaseDialog(Function1<? super Animator, Unit> onStart, Function1<? super Animator, Unit> onEnd,
            Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onRepeat, int mask, Object marker) {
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
