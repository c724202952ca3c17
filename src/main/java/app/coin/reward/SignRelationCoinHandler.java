/*
 * Takes a sign-relation task result and sends the value of its first promotion incentive to the
 * coin channel as a coin change. The step-counter channel is fetched first.
 */
package app.coin.reward;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class SignRelationCoinHandler extends Lambda implements Function1 {
    public final CoinRewardFragment fragment;

    public SignRelationCoinHandler(CoinRewardFragment controller) {
        super(1);
        this.fragment = controller;
    }

    @Override
    public Object invoke(Object param1Object) {
        invoke((SignRelationTaskBean) param1Object);
        return Unit.INSTANCE;
    }

    public final void invoke(final SignRelationTaskBean it) {
        ChannelRegistry.getStepCounterChannel();
        // rewardAmount stays 0 when the task, its promotion or its incentive list is null, or when
        // the list is empty. For example, incentives [5, 10] give 5, and an empty list gives 0.
        int rewardAmount = 0;
        ArrayList<IncentContentsItemBean> incentContents = null;
        SignPromotionBean promotion = it != null ? it.getPromotion() : null;
        if (promotion != null)
            incentContents = promotion.getIncentContents();
        if (incentContents != null) {
            // value of the first incentive, if there is one
            IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
            if (incentContentsItemBean != null)
                rewardAmount = incentContentsItemBean.getValue();
        }
        // The coin channel is notified on every call, including with 0 when no incentive value was
        // found.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(rewardAmount);
    }
}
