package app.coin.main.reward;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinShakeAction extends Lambda implements Function0 {
    public final AdsRewardController controller;

    public CoinShakeAction(AdsRewardController adsRewardController) {
        super(0);
        this.controller = adsRewardController;
    }

    public final void shakeCoins() {
        ImageView imageView = (ImageView) this.controller.findView(ViewIds.coinImage);
        if (imageView != null) {
            AdsRewardController controller = this.controller;
            AdsRewardController.playCoinShake(controller, imageView, (TextView) controller.findView(ViewIds.coinText),
                    (ConstraintLayout) controller.findView(ViewIds.coinLayout));
        }
    }

    @Override
    public Object invoke() {
        shakeCoins();
        return Unit.INSTANCE;
    }
}
