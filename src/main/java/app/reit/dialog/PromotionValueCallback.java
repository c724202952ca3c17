/*
 * Holds one shared, stateless callback that reads the task bean returned by the coin channel and
 * passes the value of its first incentive content to updateCoinBalance.
 */
package app.reit.dialog;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

/** 读取首个激励内容的数值并交给金币通道。 */
public final class PromotionValueCallback extends Lambda implements Function1 {

    public static final PromotionValueCallback INSTANCE = new PromotionValueCallback();

    public PromotionValueCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((SignRelationTaskBean) p1);
        return Unit.INSTANCE;
    }

    /**
     * A null bean, promotion or list, or an empty list (getOrNull returns null), leaves i at 0,
     * and updateCoinBalance(0) is still called. For example, if the first item has value 50, the
     * call is updateCoinBalance(50). Only index 0 is read.
     */
    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        int i = 0;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstContent = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstContent != null) {
                        i = firstContent.getValue();
                    }
                }
            }
        }
        ChannelRegistry.getCoinChannel().updateCoinBalance(i);
    }
}
