package app.sign.promotion.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7c4u7c4u7c4u7c7u7cc_2;
import kotlin.jvm.internal.Ref;

import app.loader.Texts;
import app.analytics.events2.ChannelRegistry;

public final class RewardRequestTask 
    extends u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7cbu7c7u7ccu7ccu7cbu7cd_2
    implements u7d3u7ccu7c7u7cd
{
    public final u7ccu7c4u7c4u7c4u7c7u7cc_2 ecpm;
    public final Ref.ObjectRef<String> ritId;

    public RewardRequestTask(u7ccu7c4u7c4u7c4u7c7u7cc_2 ecpm, Ref.ObjectRef<String> ritId){
        this.ecpm = ecpm;
        this.ritId = ritId;
        super(0);
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.ߓߌ߇ߍ;
    }

    public final void invoke_2() {
        ChannelRegistry.getCoinChannel().requestReward(Texts.decode(""), this.ecpm.element, this.ritId.element, RewardValueExtractor.INSTANCE);
    }
}
