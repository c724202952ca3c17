/*
 * Gives client code a short name for the coin amount's pulse animation.
 */
package app.main.core.client;

import com.weldeza.stepcount.R;

public final class AnimIds {
    public static final int image_animation = R.anim.coin_amount_pulse;
}
