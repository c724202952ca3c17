package app.main.ui.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A dialog showing the given view, in a window of the given width, height and gravity.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, View contentView, int width, int height, int gravity) {
        super(context);
        // The content goes in when the dialog is made, so that a subclass can fill its views before show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }

    // Kotlin default-argument form: bit 3 of mask takes the default height, bit 4 the default gravity.
    public BaseDialog(Context context, View contentView, int width, int height, int gravity, int mask,
            DefaultConstructorMarker marker) {
        this(context, contentView, width, (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (mask & 16) != 0 ? Gravity.CENTER : gravity);
    }
}
