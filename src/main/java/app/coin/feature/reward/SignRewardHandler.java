package app.coin.feature.reward;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import runtime.collections.ListUtils;
import runtime.Unit;
import runtime.platform.functions.Func1;
import runtime.platform.internal.LambdaBase;

import app.analytics.events2.ChannelRegistry;

public final class SignRewardHandler extends LambdaBase implements Func1 {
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
        if (promotion == null || (incentContents = promotion.getIncentContents()) == null) {
            firstItem = null;
        } else {
            firstItem = ListUtils.getOrNull(incentContents, 0);
        }
        int value = firstItem != null ? firstItem.getValue() : 0;
        ChannelRegistry.getCoinChannel().setSignReward(value);
    }
}
