/*
 * Holds one shared quintic ease-out interpolator in a static final field, built once in the static
 * initializer as an anonymous Interpolator.
 */
package app.ui.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {

    public static final Interpolator decelerateQuint;

    static {
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        // Quintic ease-out curve
        decelerateQuint = new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                // Shifting the input gives f(v) = (v-1)^5 + 1, so 0 maps to 0 and 1 maps to 1. At
                // 0.5, the shifted -0.5 raised to the fifth is -0.03125, giving 0.96875, so most
                // of the change comes early.
                v -= 1.0f;
                return v * v * v * v * v + 1;
            }
        };
    }

}
