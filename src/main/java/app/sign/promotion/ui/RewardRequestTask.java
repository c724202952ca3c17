/*
 * A no-argument task that reports task progress on the coin channel. It passes
 * RewardValueExtractor.INSTANCE as the callback for the resulting task bean.
 */
package app.sign.promotion.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.loader.Texts;
import app.analytics.events2.ChannelRegistry;

public final class RewardRequestTask 
    extends Lambda
    implements Function0
{
    public final Ref.DoubleRef ecpm;
    public final Ref.ObjectRef<String> ritId;

    public RewardRequestTask(Ref.DoubleRef ecpm, Ref.ObjectRef<String> ritId){
        super(0);
        this.ecpm = ecpm;
        this.ritId = ritId;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Both Ref holders are read at call time, not in the constructor, so the report sees any
        // update made to ecpm or ritId after creation.
        ChannelRegistry.getCoinChannel().reportTaskProgress(Texts.decode(""), this.ecpm.element, this.ritId.element, RewardValueExtractor.INSTANCE);
    }
}
