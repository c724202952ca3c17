/*
 * Shows a message in a padded TextView with no title bar, and calls the caller's function whenever
 * the dialog is dismissed, whether by a tap on the text, by back or by code. The listener is set
 * in the constructor, so it is in place before show(). The view is built in onCreate, on first
 * show.
 */
package app.main.ui.base.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A short message; a tap (or back) dismisses it, and the caller hears the dismissal.
 */
public final class PromptDialog extends Dialog {

    public final String message;
    public final Function0<Unit> onDismiss;

    public PromptDialog(Context context, String message, Function0<Unit> onDismiss) {
        super(context);
        this.message = message;
        this.onDismiss = onDismiss;
        setOnDismissListener(dialog -> {
            if (this.onDismiss != null) {
                this.onDismiss.invoke();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(getContext());
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of padding on each side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(message);
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
    }
}
