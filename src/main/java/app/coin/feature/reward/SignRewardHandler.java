/*
 * Serves as the callback that CoinEcpmReporter hands to reportTaskProgress. It reads the first
 * incentive entry of the task's promotion and notifies the coin channel with that entry's value.
 */
package app.coin.feature.reward;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class SignRewardHandler extends Lambda implements Function1 {
    public static final SignRewardHandler INSTANCE = new SignRewardHandler();

    public SignRewardHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((SignRelationTaskBean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        // Value of the first incentive entry, 0 when there is none
        IncentContentsItemBean firstItem;
        SignPromotionBean promotion = signRelationTaskBean != null ? signRelationTaskBean.getPromotion() : null;
        ArrayList<IncentContentsItemBean> incentContents;
        // A null bean, a null promotion or a null list each leave firstItem null. getOrNull
        // returns null for an empty list instead of throwing, so all these cases report 0.
        if (promotion == null || (incentContents = promotion.getIncentContents()) == null) {
            firstItem = null;
        } else {
            firstItem = CollectionsKt.getOrNull(incentContents, 0);
        }
        int value = firstItem != null ? firstItem.getValue() : 0;
        // Called even when value is 0, so every invocation produces a notification.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(value);
    }
}
