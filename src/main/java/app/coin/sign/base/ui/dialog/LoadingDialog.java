/*
 * Keeps the message and cancel flag from construction and builds the whole view in code when the
 * dialog is created, so no layout resource is involved.
 */
package app.coin.sign.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A small modal spinner with an optional message, shown while an ad or a request loads.
 */
public final class LoadingDialog extends Dialog {

    public final String message;
    public final boolean cancelable;

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        this.message = message;
        this.cancelable = cancelable;
    }

    // Kotlin default-argument form: bit 1 of mask leaves the message empty, bit 2 makes it not cancelable.
    public LoadingDialog(Context context, String message, Boolean cancelable, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 drops any message and makes the dialog non-cancelable; mask 0 with a
        // null Boolean is also non-cancelable, since only a non-null true yields true.
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) == 0 && cancelable != null && cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because Android requires requestWindowFeature to
        // be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(getContext()));
        // A null or empty message leaves the spinner alone in the layout.
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(getContext());
            text.setText(message);
            layout.addView(text);
        }
        setContentView(layout);
        // Only the back key follows the flag; a touch outside never closes the dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
