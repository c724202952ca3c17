/*
 * A no-argument function object that, when invoked, logs an event and then reports progress for
 * one task to the coin channel. The ecpm text is parsed to a double and the rit id is passed as a
 * string, with the shared IncentValueCallback passed as the callback.
 */
package app.coin.sign.ui;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.loader.Texts;

public final class AdCoinReportTask extends Lambda implements Function0 {
    public final String taskName;
    public final String ecpm;
    public final String ritId;

    public AdCoinReportTask(String str, String str2, String str3) {
        super(0);
        this.taskName = str;
        this.ecpm = str2;
        this.ritId = str3;
    }

    @Override
    public Object invoke() {
        reportTask();
        return Unit.INSTANCE;
    }

    public final void reportTask() {
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        String str = this.taskName;
        String str2 = this.ecpm;
        double d = 0.0;
        if (str2 != null) {
            // A null ecpm is reported as 0.0. Non-numeric text makes parseDouble throw
            // NumberFormatException before anything is reported.
            d = Double.parseDouble(str2);
        }
        String str3 = this.ritId;
        // The channel gets an empty string in place of a null rit id.
        if (str3 == null) {
            str3 = "";
        }
        coinChannel.reportTaskProgress(str, d, str3, IncentValueCallback.INSTANCE);
    }
}
