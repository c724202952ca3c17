/*
 * Builds, configures and starts a float ValueAnimator in one call. The main slotZero copies the
 * value steps and sets the duration and interpolator. It wires an update listener that unboxes
 * each animated value for the update callback, and an end listener that hands the animator to the
 * end callback. The start callback receives the animator before start(). The bitmask overload
 * fills in defaults first.
 */
package app.heart.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class FloatValueAnimatorRunner {
    public static final FloatValueAnimatorRunner INSTANCE = new FloatValueAnimatorRunner();

    /**
     * Each frame's animated value is unboxed as a Float; a null value throws NullPointerException,
     * and a null callback skips the frame.
     */
    public static final void slotZero(Function1 updateCallback, ValueAnimator valueAnimator) {
        if (updateCallback != null) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            if (animatedValue == null) {
                throw new NullPointerException(Texts.decode(""));
            }
            updateCallback.invoke(((Float) animatedValue).floatValue());
        }
    }

    // Fills in defaults for the arguments whose bits are set in i
    public static void slotZero(FloatValueAnimatorRunner runner, long j, Interpolator interpolator, Function1 startCallback,
            Function1 endCallback, Function1 updateCallback, float[] fArr, int i, Object obj) {
        // Each set bit replaces one argument with its default: i = 2 keeps duration j but forces a
        // null interpolator, while i = 31 gives 700 ms with no interpolator or callbacks.
        runner.slotZero((i & 1) != 0 ? 700L : j,
                (i & 2) != 0 ? null : interpolator,
                (i & 4) != 0 ? null : startCallback,
                (i & 8) != 0 ? null : endCallback,
                (i & 16) != 0 ? null : updateCallback,
                fArr);
    }

    public final void slotZero(long j, Interpolator interpolator,
            Function1<? super ValueAnimator, Unit> startCallback,
            Function1<? super ValueAnimator, Unit> endCallback,
            Function1<? super Float, Unit> updateCallback,
            float... fArr) {
        Intrinsics.checkNotNullParameter(fArr, Texts.decode(""));

        ValueAnimator duration = ValueAnimator.ofFloat(Arrays.copyOf(fArr, fArr.length)).setDuration(j);
        // Android treats a null interpolator as linear.
        duration.setInterpolator(interpolator);
        duration.addUpdateListener(valueAnimator -> slotZero(updateCallback, valueAnimator));
        // Only the second argument carries a value; that wrapper passes this same animator to
        // endCallback when the listener calls it.
        duration.addListener(new LambdaAnimatorListener(null, new FloatAnimEndListener(endCallback, duration), null, null, 13, null));

        // The start callback runs before start(), so a caller can record the animator before any
        // update or end event fires.
        if (startCallback != null) {
            Intrinsics.checkNotNullExpressionValue(duration, Texts.decode(""));
            startCallback.invoke(duration);
        }

        duration.start();
    }
}
