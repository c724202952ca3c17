/*
 * A no-argument Kotlin callback that, when invoked, looks up the coin image, text and layout views
 * through the held fragment and has the fragment play its coin shake on them; returning Unit lets
 * it serve wherever a () -> Unit function is expected.
 */
package app.coin.main.reward;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coin.reward.CoinRewardFragment;
import app.coin.reward.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinShakeAction extends Lambda implements Function0 {
    public final CoinRewardFragment controller;

    public CoinShakeAction(CoinRewardFragment fragment) {
        super(0);
        this.controller = fragment;
    }

    public final void shakeCoins() {
        ImageView imageView = (ImageView) this.controller.findView(ViewIds.coinImage);
        // Only the image is required; the text and layout lookups are passed on as returned,
        // without their own null check.
        if (imageView != null) {
            CoinRewardFragment controller = this.controller;
            CoinRewardFragment.playCoinShake(controller, imageView, (TextView) controller.findView(ViewIds.coinText),
                    (ConstraintLayout) controller.findView(ViewIds.coinLayout));
        }
    }

    @Override
    public Object invoke() {
        shakeCoins();
        return Unit.INSTANCE;
    }
}
