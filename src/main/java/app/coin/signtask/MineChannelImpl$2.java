/*
 * Callback for a withdrawal submission answer, chosen by comparing the bean's submit code with
 * codes from Texts.decode. On a match it reports the amount, shows an AutoDismissDialog and then
 * passes true. Otherwise it passes false and shows a failure toast; the callback is invoked before
 * the toast.
 */
package app.coin.signtask;

import android.content.Context;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import withdraw.ui.AutoDismissDialog;
import app.loader.Texts;
import app.process.ToastResKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineChannelImpl$2 extends Lambda implements Function1 {
    public final double $amount;
    public final Function1<Boolean, Unit> $callback;
    public final Context $context;
    public final MineChannelImpl appInfo;

    public MineChannelImpl$2(Context context, Function1<? super Boolean, Unit> callback, MineChannelImpl appInfo, double amount) {
        super(1);
        this.$context = context;
        this.$callback = (Function1<Boolean, Unit>) callback;
        this.appInfo = appInfo;
        this.$amount = amount;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SignRelationTaskBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean taskBean) {
        // A null bean gives a null code, which fails this test and takes the failure path.
        if (Intrinsics.areEqual(taskBean != null ? taskBean.getSubmitTaskCode() : null, Texts.decode(""))) {
            // Task submitted: credit the amount and show the reward dialog
            Context context = this.$context;
            // A null context skips the report and the dialog but not the true result.
            if (context != null) {
                MineChannelImpl appInfo = this.appInfo;
                double amount = this.$amount;
                MineChannelImpl.callReportAmountEvent(appInfo, amount);
                AutoDismissDialog autoDismissDialog = new AutoDismissDialog(context, String.valueOf(amount));
                autoDismissDialog.show();
            }
            Function1<Boolean, Unit> callback = this.$callback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(true));
            }
            // Returning here keeps a success from also reaching the failure path.
            return;
        }
        // The known code gives knownFailureMessage; any other code gives generalFailureMessage.
        int stringId = Intrinsics.areEqual(taskBean != null ? taskBean.getSubmitTaskCode() : null, Texts.decode("")) ? StringIds.knownFailureMessage : StringIds.generalFailureMessage;
        Function1<Boolean, Unit> callback2 = this.$callback;
        if (callback2 != null) {
            callback2.invoke(Boolean.valueOf(false));
        }
        Context context2 = this.$context;
        ToastResKt.showToast$default(context2, stringId, 0, 2, null);
    }
}
