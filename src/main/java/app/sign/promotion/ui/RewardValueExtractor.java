package app.sign.promotion.ui;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import app.analytics.events2.ChannelRegistry;

public final class RewardValueExtractor 
    extends u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7cbu7c7u7ccu7ccu7cbu7cd_2
    implements u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7cdu7cdu7c5.u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2
{
    public static final app.sign.promotion.ui.RewardValueExtractor INSTANCE;

    public RewardValueExtractor(){
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((SignRelationTaskBean)value);
        return Unit.ߓߌ߇ߍ;
    }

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
        ChannelRegistry.getCoinChannel().setValue(value);
    }

    static {
        app.sign.promotion.ui.RewardValueExtractor extractor = new app.sign.promotion.ui.RewardValueExtractor();
        INSTANCE = extractor;
    }
}
