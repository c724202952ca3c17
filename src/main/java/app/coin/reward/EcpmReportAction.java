/*
 * Reports task progress to the coin channel, using the ecpm and ritId values held in the shared
 * holders. The holders are read each time the action is invoked, not at construction, so any
 * writes made to them before the call are the values reported.
 */
package app.coin.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.analytics.events2.ChannelRegistry;

import app.loader.Texts;

public final class EcpmReportAction extends Lambda implements Function0 {
    public final Ref.DoubleRef ecpm;

    public final Ref.ObjectRef<String> ritId;

    public EcpmReportAction(Ref.DoubleRef ecpm, Ref.ObjectRef<String> ritId) {
        super(0);
        this.ecpm = ecpm;
        this.ritId = ritId;
    }

    public final void reportEcpm() {
        // EcpmCoinHandler.INSTANCE receives the reply and converts its first incentive into a coin
        // change.
        ChannelRegistry.getCoinChannel().reportTaskProgress(Texts.decode(""), this.ecpm.element, this.ritId.element, EcpmCoinHandler.INSTANCE);
    }

    @Override
    public Object invoke() {
        reportEcpm();
        return Unit.INSTANCE;
    }
}
