/*
 * Adapts a callback that takes a ValueAnimator into a one-argument function over Animator, for use
 * as the end hook of the listener built in FloatValueAnimatorRunner. When invoked it ignores the
 * animator passed in and hands the ValueAnimator captured at construction to the callback, doing
 * nothing if the callback is null.
 */
package app.heart.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;

public final class FloatAnimEndListener extends Lambda implements Function1 {
    public final ValueAnimator syncAnim;

    public final Function1<ValueAnimator, Unit> endCallback;

    public FloatAnimEndListener(Function1<? super ValueAnimator, Unit> callback, ValueAnimator valueAnimator) {
        super(1);
        endCallback = (Function1<ValueAnimator, Unit>) callback;
        syncAnim = valueAnimator;
    }

    @Override
    public Object invoke(Object p0) {
        // The generic bridge casts its argument to Animator, so any other argument type throws
        // ClassCastException.
        invoke((Animator) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(Animator animator) {
        Function1<ValueAnimator, Unit> callback = this.endCallback;
        if (callback != null) {
            // The captured animator is forwarded instead of the argument, so the callback gets a
            // ValueAnimator without casting.
            ValueAnimator valueAnimator = syncAnim;
            Intrinsics.checkNotNullExpressionValue(valueAnimator, Texts.decode(""));
            callback.invoke(valueAnimator);
        }
    }
}
