/*
 * Runs a repeating scale jump on a view and tracks it in animMap. jumpWith starts a float
 * animation through FloatValueAnimatorRunner. Its start callback registers the animator for the
 * view, and its update callback writes each value to scaleX and scaleY. Its end callback restarts
 * the same animator 300 ms later while the view is still registered. slotZero(view) removes the
 * entry, so at the next end the loop is not restarted.
 */
package app.heart.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;

public final class HeartAnimUtils {
    // Views whose looping animation is currently running
    public static final ConcurrentHashMap<View, Animator> animMap = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getAnimMap() {
        return animMap;
    }

    /**
     * Removing the entry does not cancel the animator; the running pass completes, and the restart
     * is skipped at its end.
     */
    public static final void slotZero(final View view) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        if (animMap.containsKey(view)) {
            animMap.remove(view);
        }
    }

    public static final void jumpWith(final View view, final long i, final float[] fArr) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(fArr, Texts.decode(""));
        // A second call for a registered view returns early, so one view never gets two looping
        // animators.
        if (animMap.get(view) != null) {
            return;
        }
        // Registers the started animator for the view
        final class StoreAnimator extends Lambda implements Function1 {
            public final View view;

            public StoreAnimator(View view) {
                super(1);
                this.view = view;
            }

            @Override
            public Object invoke(Object p0) {
                invoke((ValueAnimator) p0);
                return Unit.INSTANCE;
            }

            public final void invoke(ValueAnimator valueAnimator) {
                Intrinsics.checkNotNullParameter(valueAnimator, Texts.decode(""));
                // The put happens in the start callback, before start(), so the map holds the
                // animator as soon as jumpWith returns.
                HeartAnimUtils.getAnimMap().put(view, valueAnimator);
            }
        }
        // Restarts the animation after a short pause while the view is still registered
        final class RestartLater extends Lambda implements Function1 {
            public final View view;

            public RestartLater(View view) {
                super(1);
                this.view = view;
            }

            @Override
            public Object invoke(Object p0) {
                invoke((ValueAnimator) p0);
                return Unit.INSTANCE;
            }

            public final void invoke(ValueAnimator valueAnimator) {
                Intrinsics.checkNotNullParameter(valueAnimator, Texts.decode(""));
                // This check is the only stop condition for the loop: once slotZero has removed
                // the view, the ended animator is left stopped.
                if (HeartAnimUtils.getAnimMap().get(view) == null) {
                    return;
                }
                // The same animator instance is restarted, so the map entry stays valid and the
                // start callback does not run again.
                HandlerUtilsKt.runDelayed(300L, new HeartAnimStarter(valueAnimator));
            }
        }
        // Applies the animated value as the view's scale
        final class ApplyScale extends Lambda implements Function1 {
            public final View view;

            public ApplyScale(View view) {
                super(1);
                this.view = view;
            }

            @Override
            public Object invoke(Object p0) {
                invoke(((Number) p0).floatValue());
                return Unit.INSTANCE;
            }

            public final void invoke(float it) {
                view.setScaleX(it);
                view.setScaleY(it);
            }
        }
        // The long i is the duration in milliseconds; bit 2 leaves the interpolator null, so the
        // steps are played linearly.
        FloatValueAnimatorRunner.slotZero(FloatValueAnimatorRunner.INSTANCE, i, null, new StoreAnimator(view), new RestartLater(view),
                new ApplyScale(view), Arrays.copyOf(fArr, fArr.length), 2, null);
    }

    // Fills in default duration and scale steps for the bits set in i
    public static void jumpWith(View view, long j, float[] fArr, int i, Object obj) {
        // With i = 3 the defaults give a 1000 ms pass through nine steps: shrinking from 1.0 to
        // 0.8, growing to 1.2, and settling back at 1.0.
        j = (i & 1) != 0 ? 1000L : j;
        if ((i & 2) != 0) {
            fArr = new float[]{1.0f, 0.9f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.1f, 1.0f};
        }
        jumpWith(view, j, fArr);
    }

}
