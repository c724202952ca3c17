/*
 * Reports task progress to the coin channel when run as a no-argument callback, turning the stored
 * eCPM text into a number and passing SignRewardHandler as the callback that handles the reply.
 */
package app.coin.feature.reward;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

public final class CoinEcpmReporter extends Lambda implements Function0 {

    public final String ecpm;
    public final String ritId;

    public CoinEcpmReporter(String ecpm, String ritId) {
        super(0);
        this.ecpm = ecpm;
        this.ritId = ritId;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        // A null ecpm is sent as 0.0 and a null ritId is replaced. A non-numeric ecpm makes
        // parseDouble throw NumberFormatException before anything is reported.
        coinChannel.reportTaskProgress(
                Texts.decode(""),
                ecpm != null ? Double.parseDouble(ecpm) : 0.0d,
                ritId != null ? ritId : "",
                SignRewardHandler.INSTANCE);
    }
}
