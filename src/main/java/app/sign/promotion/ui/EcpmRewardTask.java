/*
 * No-argument Kotlin function that reports task progress to the coin channel with the stored ecpm
 * and rit id, passing the shared SignRewardSetter instance as the last argument.
 */
package app.sign.promotion.ui;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

public final class EcpmRewardTask extends Lambda<Unit> implements Function0<Unit> {
    public final String ecpm;
    public final String ritId;

    public EcpmRewardTask(String ecpm, String ritId) {
        super(0);
        this.ecpm = ecpm;
        this.ritId = ritId;
    }

    @Override
    public Unit invoke() {
        reportReward();
        return Unit.INSTANCE;
    }

    public final void reportReward() {
        ICoinChannel channel = ChannelRegistry.getCoinChannel();
        // A null ecpm is sent as 0.0 and a null rit id as an empty string, while "1.5" becomes
        // 1.5; a non-numeric ecpm makes parseDouble throw NumberFormatException.
        channel.reportTaskProgress(Texts.decode(""), this.ecpm != null ? Double.parseDouble(this.ecpm) : 0.0d, this.ritId == null ? "" : this.ritId, SignRewardSetter.INSTANCE);
    }
}
