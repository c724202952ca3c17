/*
 * Forwards a sign-relation task result to CoinRewardFragment.showSignRelation, together with the
 * fragment supplied at construction. The step-counter channel is fetched first.
 */
package app.coin.reward;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.analytics.events2.ChannelRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignRelationHandler extends Lambda implements Function1 {
    public final CoinRewardFragment fragment;

    public SignRelationHandler(CoinRewardFragment controller) {
        super(1);
        this.fragment = controller;
    }

    public final void invoke(final SignRelationTaskBean it) {
        ChannelRegistry.getStepCounterChannel();
        // A null task is passed on unchanged, so showSignRelation decides how a missing result is
        // handled.
        CoinRewardFragment.showSignRelation(this.fragment, it);
    }

    @Override
    public Object invoke(Object param1Object) {
        invoke((SignRelationTaskBean) param1Object);
        return Unit.INSTANCE;
    }
}
