/*
 * A no-argument Kotlin callback that, when invoked, finds the coin image, text and layout views
 * through the held fragment and asks the fragment to play its coin shake on them; the Unit return
 * lets it act as a () -> Unit function.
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

public final class RewardViewRefresher extends Lambda implements Function0 {
    public final CoinRewardFragment controller;

    public RewardViewRefresher(CoinRewardFragment fragment) {
        super(0);
        this.controller = fragment;
    }

    public final void refreshViews() {
        ImageView imageView = (ImageView) this.controller.findView(ViewIds.coinImage);
        // Without the image view nothing plays; the other two views go through as looked up,
        // unchecked.
        if (imageView != null) {
            CoinRewardFragment controller = this.controller;
            CoinRewardFragment.playCoinShake(controller, imageView, (TextView) controller.findView(ViewIds.coinText),
                    (ConstraintLayout) controller.findView(ViewIds.coinLayout));
        }
    }

    @Override
    public Object invoke() {
        refreshViews();
        return Unit.INSTANCE;
    }
}
