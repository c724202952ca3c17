/*
 * A stateless function object, shared through INSTANCE, that turns a SignRelationTaskBean into a
 * coin amount and hands it to the coin channel. AdCoinReportTask passes it as the callback for
 * reportTaskProgress. The untyped invoke casts its argument and delegates to the typed overload,
 * which walks bean, then promotion, then incentive list, then first item.
 */
package app.coin.sign.ui;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class IncentValueCallback extends Lambda implements Function1 {
    public static final IncentValueCallback INSTANCE = new IncentValueCallback();

    public IncentValueCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast and yields 0. An argument of any other type throws
        // ClassCastException.
        invoke((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }

    // Passes the first incentive value, or 0, to the coin channel.
    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        // Stays 0 when the bean, its promotion, its list or the first item is null.
        int i = 0;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    // getOrNull returns null for an empty list, so an empty incentive list also
                    // gives 0.
                    IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
                    if (incentContentsItemBean != null) {
                        i = incentContentsItemBean.getValue();
                    }
                }
            }
        }
        // notifyCoinChanged is called on every invocation, even when the value is 0.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(i);
    }
}
