/*
 * Shows a dismissable message dialog whose text and primary action depend on whether UsageTracker
 * reports peak time. onCreate wires the close and action buttons, and show fills in the message
 * after the base show so that the inflated views can be found. Outside peak time the primary
 * action shows a toast and calls recordHour on the tracker before dismissing. During peak time it
 * only dismisses.
 */
package app.dialog.countdown;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.ViewIds;
import app.ui.fragment.util.UsageTracker;
import app.home.AppConstants;
import app.process.ToastTextKt;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;

public final class MessageDialog extends BaseDialog {
    public MessageDialog(Context context) {
        super(
                context,
                View.inflate(
                        context,
                        AppConstants.DIALOG_MESSAGE_LAYOUT,
                        new FrameLayout(context)
                ),
                -1,
                0,
                0,
                24,
                null
        );
    }

    /**
     * The close button is null-checked, so the layout may leave it out, but the action button is
     * used directly. This runs from onCreate, after the content view exists.
     */
    public final void bindListeners() {
        ImageView closeView =
                (ImageView) findViewById(ViewIds.CLOSE_BUTTON);

        if (closeView != null) {
            closeView.setOnClickListener(view -> onCloseClicked(this, view));
        }

        FrameLayout actionView =
                (FrameLayout) findViewById(ViewIds.ACTION_BUTTON);

        actionView.setOnClickListener(view -> onPrimaryClicked(this, view));
    }

    public static final void onCloseClicked(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The peak-time check decides whether the tap only closes the dialog or also records an hour
     * in UsageTracker. recordHour is called before dismiss, so the tracker is updated even though
     * the dialog then closes.
     */
    public static final void onPrimaryClicked(MessageDialog dialog, View view) {
        if (UsageTracker.INSTANCE.isPeakTime()) {
            dialog.dismiss();
            return;
        }

        Context context = dialog.getContext();

        ToastTextKt.showToast(context, Texts.decode(""), 0);
        UsageTracker.INSTANCE.recordHour();
        dialog.dismiss();
    }

    /**
     * super.show() comes first because Dialog runs onCreate inside it on the first show, and
     * findViewById only finds MESSAGE_TEXT after that. The message is chosen again on every show
     * from the current peak-time state.
     */
    @Override
    public void show() {
        super.show();

        if (UsageTracker.INSTANCE.isPeakTime()) {
            ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                    .setText(Texts.decode(""));
            return;
        }

        ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                .setText(Texts.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListeners();
    }
}
