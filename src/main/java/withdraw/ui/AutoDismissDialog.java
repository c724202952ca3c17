/*
 * Shows a message in a dialog that closes itself five seconds after it appears. show() schedules
 * dismissTask through HandlerUtilsKt.runDelayed, and onDismiss passes that same task object to
 * cancelDelayed, so closing the dialog by any path before the delay ends drops the pending call.
 * The task checks isShowing before dismissing, so a late run after a manual close does nothing.
 */
package withdraw.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.weldeza.stepcount.R;

import app.main.ui.widget.dialog.base.BaseDialog;

public final class AutoDismissDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final String message;
    /**
     * Created once per dialog in the constructor; this one instance is both scheduled and
     * cancelled, so every show and dismiss refers to the same object.
     */
    public final Function0<Unit> dismissTask;

    static {
        new Companion(null);
    }

    // Inflates the content view with a temporary FrameLayout as parent.
    private static View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.channels_message_dialog, new FrameLayout(context));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering itself means every dismiss, including the one triggered by dismissTask,
        // reaches onDismiss and cancels the timer.
        this.setOnDismissListener(this);
        Object messageView = this.findViewById(R.id.channels_message_text);
        ((TextView) messageView).setText(this.message);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        HandlerUtilsKt.cancelDelayed(this.dismissTask);
    }

    @Override
    public void show() {
        // Without this guard a second show() while already visible would queue another delayed
        // dismiss.
        if (!this.isShowing()) {
            super.show();
            // Dismiss automatically after five seconds.
            long delayMillis = 5000L;
            HandlerUtilsKt.runDelayed(delayMillis, this.dismissTask);
        }
    }

    public AutoDismissDialog(Context context, String message) {
        // createView is static so it can run inside this super call, before any instance field is
        // assigned.
        super(context, createView(context), -1, 0, 0, 24, null);
        this.message = message;
        final class DismissTask extends Lambda<Unit> implements Function0<Unit> {
            public DismissTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                this.dismissIfShowing();
                return Unit.INSTANCE;
            }

            public final void dismissIfShowing() {
                if (AutoDismissDialog.this.isShowing()) {
                    AutoDismissDialog.this.dismiss();
                }

            }

        }
        this.dismissTask = new DismissTask();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
