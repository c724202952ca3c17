/*
 * Handles the server's answer to a withdrawal submission. A submit code equal to a code from
 * Texts.decode reports the amount through MineChannelImpl.callReportAmountEvent, shows an
 * AutoDismissDialog with the amount and passes true. Any other code, or a null bean, passes false
 * and then shows a failure toast.
 */
package app.coin.signtask;

import android.content.Context;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import withdraw.ui.AutoDismissDialog;
import app.loader.Texts;
import app.process.ToastResKt;

public final class MineChannelImpl$1 extends Lambda implements Function1 {
    public final Context context;
    public final Function1<Boolean, Unit> callback;
    public final MineChannelImpl appInfo;
    public final double amount;
    
    public MineChannelImpl$1(Context context, Function1<? super Boolean, Unit> callback, MineChannelImpl appInfo, double amount) {
        super(1);
        this.context = context;
        this.callback = (Function1<Boolean, Unit>) callback;
        this.appInfo = appInfo;
        this.amount = amount;
    }
    
    @Override
    public Object invoke(Object bean) {
        // Bridge for the untyped Function1 interface: it casts the argument and always returns
        // Unit.
        this.invoke((SignRelationTaskBean) bean);
        return Unit.INSTANCE;
    }
    
    public final void invoke(SignRelationTaskBean it) {
        int messageId;
        if(Intrinsics.areEqual(it != null?(Object)it.getSubmitTaskCode():null, Texts.decode(""))) {
            Context it2 = this.context;
            // Without a context the report and dialog are skipped, but the callback still gets
            // true.
            if(it2 != null) {
                MineChannelImpl.callReportAmountEvent(this.appInfo, this.amount);
                (new AutoDismissDialog(it2, String.valueOf(this.amount))).show();
            }
            Function1<Boolean, Unit> callback = this.callback;
            if(callback != null) {
                callback.invoke(Boolean.valueOf(true));
            }
        } else {
            // A second decoded code selects knownFailureMessage; anything else, null included,
            // selects generalFailureMessage.
            if(Intrinsics.areEqual(it != null?(Object)it.getSubmitTaskCode():null, Texts.decode(""))) {
                messageId = StringIds.knownFailureMessage;
            } else {
                messageId = StringIds.generalFailureMessage;
            }
            Function1<Boolean, Unit> callback = this.callback;
            if(callback != null) {
                callback.invoke(Boolean.valueOf(false));
            }
            // Mask 2 makes the third argument take its default in place of the 0 passed.
            ToastResKt.showToast$default(this.context, messageId, 0, 2, (Object)null);
        }
    }
}
