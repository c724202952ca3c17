/*
 * A modal dialog that shows a formatted amount, animates an image, and runs a timer view while it
 * is open. When the timer finishes, the dialog dismisses itself and then runs the close callback.
 * show() runs the show callback after the platform show, which creates the views the first time.
 * Any dismissal cancels the timer through the dismiss listener set up in onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import widget.TimerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.loader.Texts;
import app.main.core.client.AnimIds;
import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.StringIds;
import app.main.core.client.ViewIds;
import app.main.ui.widget.dialog.base.BaseDialog;

public final class AmountDialog extends BaseDialog {
    /**
     * The amount is turned into text with String.valueOf before formatting, so 3.0 appears as
     * "3.0" and 12.5 as "12.5".
     */
    public final double amount;
    public final Function1<Dialog, Unit> onShow;
    public final Function0<Unit> onClose;

    /**
     * The super call inflates the layout first, then each argument is checked, and a null context
     * or callback throws.
     */
    public AmountDialog(Context context, double d, Function1<? super Dialog, Unit> onShow, Function0<Unit> onClose) {
        super(context, LayoutInflater.from(context).inflate(LayoutIds.dialog_amount, new FrameLayout(context)), -1, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(onShow, Texts.decode(""));
        Intrinsics.checkNotNullParameter(onClose, Texts.decode(""));
        this.amount = d;
        this.onShow = (Function1<Dialog, Unit>) onShow;
        this.onClose = onClose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the back key nor an outside touch closes the dialog, so it ends on the timer or
        // on an explicit dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView textView = (TextView) findViewById(ViewIds.text_amount);
        if (textView != null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getContext().getString(StringIds.amount_format);
            Intrinsics.checkNotNullExpressionValue(string, Texts.decode(""));
            // The placeholder in the format resource receives a String, not a number.
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.amount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, Texts.decode(""));
            textView.setText(format);
        }
        ImageView imageView = (ImageView) findViewById(ViewIds.image_animated);
        if (imageView != null) {
            imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimIds.image_animation));
        }
        // Each view lookup is null-checked, so if the layout lacks that view the step is simply
        // skipped.
        TimerView timerView = (TimerView) findViewById(ViewIds.timer_view);
        if (timerView != null) {
            // Dismisses the dialog and runs the close callback once the timer view finishes
            final class OnTimerFinished extends Lambda implements Function0 {
                public OnTimerFinished() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }

                /**
                 * dismiss runs before onClose, so the dismiss listener has already cancelled the
                 * timer when the caller's close callback runs.
                 */
                public final void onFinished() {
                    AmountDialog.this.dismiss();
                    AmountDialog.this.getOnClose().invoke();
                }
            }
            timerView.start(new OnTimerFinished());
        }
        // The listener fires on every dismissal path, including the timer's own, so the timer view
        // is stopped however the dialog closes.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                handleDismiss(AmountDialog.this, dialogInterface);
            }
        });
    }

    @Override
    public void show() {
        // On first show the platform runs onCreate inside super.show, so onShow receives a dialog
        // whose views are already set up.
        super.show();
        this.onShow.invoke(this);
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    /**
     * The timer view is looked up again from the dialog rather than captured, so a layout without
     * it makes this a no-op.
     */
    public static final void handleDismiss(AmountDialog amountDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(amountDialog, Texts.decode(""));
        TimerView timerView = (TimerView) amountDialog.findViewById(ViewIds.timer_view);
        if (timerView != null) {
            timerView.cancel();
        }
    }
}
