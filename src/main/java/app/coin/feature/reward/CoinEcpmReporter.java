package app.coin.feature.reward;

import com.weldeza.bridge.coin.ICoinChannel;

import runtime.Unit;
import runtime.platform.functions.Func0;
import runtime.platform.internal.LambdaBase;

import app.analytics.events2.ChannelRegistry;
import app.loader.Texts;

public final class CoinEcpmReporter extends LambdaBase implements Func0 {

    public final String $ecpm;
    public final String $ritId;

    public CoinEcpmReporter(String ecpm, String ritId) {
        super(0);
        $ecpm = ecpm;
        $ritId = ritId;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        coinChannel.reportTaskProgress(
                Texts.decode(""),
                $ecpm != null ? Double.parseDouble($ecpm) : 0.0d,
                $ritId != null ? $ritId : "",
                SignRewardHandler.INSTANCE);
    }
}
