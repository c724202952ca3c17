package app.sign.promotion.ui;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7d3u7e6u7c7u7e6u7c9u7e6u7c4u7c9u7cb_2;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7cdu7cdu7c5.u7d3u7ccu7c7u7cd;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7c4u7c4u7c4u7c7u7cc_2;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7d3u7c4u7e6u7c9u7c5u7c4u7c7_2;

import app.loader.Texts;
import app.analytics.events2.ChannelRegistry;

public final class RewardRequestTask 
    extends u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7cbu7c7u7ccu7ccu7cbu7cd_2
    implements u7d3u7ccu7c7u7cd
{
    public final u7ccu7c4u7c4u7c4u7c7u7cc_2 ecpm;
    public final u7d3u7c4u7e6u7c9u7c5u7c4u7c7_2<String> ritId;

    public RewardRequestTask(u7ccu7c4u7c4u7c4u7c7u7cc_2 ecpm, u7d3u7c4u7e6u7c9u7c5u7c4u7c7_2<String> ritId){
        this.ecpm = ecpm;
        this.ritId = ritId;
        super(0);
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return u7d3u7e6u7c7u7e6u7c9u7e6u7c4u7c9u7cb_2.ߓߌ߇ߍ;
    }

    public final void invoke_2() {
        ChannelRegistry.getCoinChannel().requestReward(Texts.decode(""), this.ecpm.element, this.ritId.element, RewardValueExtractor.INSTANCE);
    }
}
