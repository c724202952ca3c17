/*
 * Stateless singleton function that takes a sign relation task bean, reads the value of the first
 * incentive content item of its promotion, and notifies the coin channel of that amount.
 */
package app.sign.promotion.ui;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class SignRewardSetter extends Lambda implements Function1 {
    public static final SignRewardSetter INSTANCE = new SignRewardSetter();

    public SignRewardSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Anything other than a SignRelationTaskBean or null throws ClassCastException here.
        invoke((SignRelationTaskBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        int coin;
        SignPromotionBean promotion;
        ArrayList<IncentContentsItemBean> incentContents;
        IncentContentsItemBean incentContentsItemBean;
        // Falls back to 0 when the bean, its promotion or the incentive list is null, or the first
        // element is null; getOrNull returns null for an empty list instead of throwing.
        if (signRelationTaskBean == null || (promotion = signRelationTaskBean.getPromotion()) == null || (incentContents = promotion.getIncentContents()) == null || (incentContentsItemBean = (IncentContentsItemBean) CollectionsKt.getOrNull(incentContents, 0)) == null) {
            coin = 0;
        } else {
            coin = incentContentsItemBean.getValue();
        }
        // The channel is notified in every case, including with 0.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(coin);
    }
}
