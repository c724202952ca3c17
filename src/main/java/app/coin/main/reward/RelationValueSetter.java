/*
 * A stateless callback that receives a sign relation task, takes the value of its promotion's
 * first incentive entry and passes it to notifyCoinChanged on the coin channel;
 * RelationSubmitAction hands INSTANCE to the task status report as its result callback.
 */
package app.coin.main.reward;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class RelationValueSetter extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final RelationValueSetter INSTANCE = new RelationValueSetter();

    public RelationValueSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        // value of the first incentive entry, 0 when there is none
        int i = 0;
        ArrayList<IncentContentsItemBean> incentContents;
        // Any link may be missing: task, promotion or list can be null, and getOrNull returns null
        // instead of throwing for an empty list, so any gap leaves i at 0.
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
        // Runs unconditionally, so a null task still reports 0.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(i);
    }
}
