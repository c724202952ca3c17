package app.coin.main.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7e6u7cbu7e6u7e6u7cbu7cc_2;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

public final class RelationSubmitAction extends Lambda implements Function0 {
    public final u7ccu7e6u7cbu7e6u7e6u7cbu7cc_2 countRef;

    public RelationSubmitAction(u7ccu7e6u7cbu7e6u7e6u7cbu7cc_2 countRef) {
        super(0);
        this.countRef = countRef;
    }

    public final void submitReward() {
        ChannelRegistry.getCoinChannel().requestReward(Texts.decode(""), (int) this.countRef.element, RelationValueSetter.INSTANCE);
    }

    @Override
    public Object invoke() {
        submitReward();
        return Unit.INSTANCE;
    }
}
