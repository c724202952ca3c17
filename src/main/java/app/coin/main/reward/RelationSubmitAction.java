/*
 * A no-argument callback that reports a task status on the coin channel, using the current value
 * of a shared double holder as the count, with RelationValueSetter handling the result.
 */
package app.coin.main.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

public final class RelationSubmitAction extends Lambda implements Function0 {
    public final Ref.DoubleRef countRef;

    public RelationSubmitAction(Ref.DoubleRef countRef) {
        super(0);
        this.countRef = countRef;
    }

    public final void submitReward() {
        // The int cast truncates toward zero, so 2.9 reports 2.
        ChannelRegistry.getCoinChannel().reportTaskStatus(Texts.decode(""), (int) this.countRef.element, RelationValueSetter.INSTANCE);
    }

    @Override
    public Object invoke() {
        submitReward();
        return Unit.INSTANCE;
    }
}
