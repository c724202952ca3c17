/*
 * Next step of a withdrawal once login has finished. On success it logs an event and asks
 * MineChannelImpl.callRequestTaskReward to request the reward with every captured value. On
 * failure it passes false to the callback and shows the general failure toast.
 */
package app.coin.signtask;

import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.analytics.events2.EventsKt;
import app.loader.Texts;
import app.process.ToastResKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MineChannelImpl$5$1 extends Lambda implements Function1 {
    public final AccountInfo $accountInfo;
    public final double $amount;
    public final Function1<Boolean, Unit> $callback;
    public final Context $context;
    public final int $level;
    public final int $levelId;
    public final String $ritId;
    public final String $taskName;
    public final MineChannelImpl appInfo;

    public MineChannelImpl$5$1(MineChannelImpl appInfo, Context context, int levelId, int level, double amount, String ritId, AccountInfo accountInfo, String taskName, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.appInfo = appInfo;
        this.$context = context;
        this.$levelId = levelId;
        this.$level = level;
        this.$amount = amount;
        this.$ritId = ritId;
        this.$accountInfo = accountInfo;
        this.$taskName = taskName;
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the Boolean argument, so a null would throw here.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isSuccess) {
        if (isSuccess) {
            // Mask 2046 sets bits 1 to 10, so all ten arguments after the event name take their
            // defaults.
            EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
            MineChannelImpl.callRequestTaskReward(this.appInfo, this.$context, this.$levelId, this.$level, this.$amount, this.$ritId, this.$accountInfo, this.$taskName, this.$callback);
            // On this path the callback is left to callRequestTaskReward.
            return;
        }
        Function1<Boolean, Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(false));
        }
        // The callback hears false before the toast is shown.
        ToastResKt.showToast$default(this.$context, StringIds.generalFailureMessage, 0, 2, null);
    }
}
