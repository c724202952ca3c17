/*
 * Pulls a coin value out of a sign-relation task bean and publishes it through the coin channel. A
 * single shared INSTANCE is created in the static block and passed around as a callback.
 */
package app.sign.promotion.ui;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;

public final class RewardValueExtractor 
    extends Lambda
    implements Function1
{
    public static final app.sign.promotion.ui.RewardValueExtractor INSTANCE;

    public RewardValueExtractor(){
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-null object of another type throws ClassCastException. Null is accepted and is
        // reported as 0.
        this.invoke((SignRelationTaskBean)value);
        return Unit.INSTANCE;
    }

    /**
     * Walks from the bean to its promotion, then to the incentive list and its first item,
     * stopping at the first null. For example, an empty incentive list makes getOrNull return
     * null, so value stays 0.
     */
    public final void invoke(SignRelationTaskBean bean) {
        SignPromotionBean sign;
        int value = 0;
        if (bean != null) {
            sign = bean.getPromotion();
            if (sign != null) {
                ArrayList<IncentContentsItemBean> incentcontent = sign.getIncentContents();
                if (incentcontent != null) {
                    IncentContentsItemBean itembean = CollectionsKt.getOrNull(incentcontent,0);
                    if (itembean != null) {
                        value = itembean.getValue();
                    }
                }
            }
        }
        // This runs on every path, so a missing or incomplete bean still sends a notification,
        // with value 0.
        ChannelRegistry.getCoinChannel().notifyCoinChanged(value);
    }

    static {
        app.sign.promotion.ui.RewardValueExtractor extractor = new app.sign.promotion.ui.RewardValueExtractor();
        INSTANCE = extractor;
    }
}
