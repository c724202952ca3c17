/*
 * A one-argument callback for a received sign relation task that records its arrival with
 * SignTaskTracker, starts the tracker on first use, then reads the value of the promotion's first
 * incentive entry and reports it through notifyCoinChanged on the coin channel; unlike TaskHandler
 * it never passes the task to the fragment it holds.
 */
package app.coin.main.reward;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import app.coin.reward.CoinRewardFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class TaskHandlerValue extends Lambda implements Function1 {
    public final CoinRewardFragment controller;

    public TaskHandlerValue(CoinRewardFragment fragment) {
        super(1);
        this.controller = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        SignTaskTracker.INSTANCE.onTaskReceived();
        // Every task is counted, but start runs only while the tracker is not already started.
        if (!SignTaskTracker.INSTANCE.isStarted()) {
            SignTaskTracker.INSTANCE.start();
        }
        // Reported value, 0 unless every link exists; e.g. a promotion whose incentive list is
        // empty makes getOrNull return null, so 0 is sent.
        int i = 0;
        ArrayList<IncentContentsItemBean> incentContents;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
                    if (incentContentsItemBean != null) {
                        i = incentContentsItemBean.getValue();
                    }
                }
            }
        }
        // Called even when the value stayed 0.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(i);
    }
}
