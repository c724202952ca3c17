package app.update.core.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A dialog showing a given content view, with the given window width and gravity.
 */
public class BaseDialog extends Dialog {

    public final View contentView;

    public final int width;

    public final int gravity;

    public BaseDialog(Context context, View contentView, int width, int gravity, int themeResId) {
        super(context, themeResId);
        this.contentView = contentView;
        this.width = width;
        this.gravity = gravity;
    }

    // Default-argument form: bit 3 of mask takes the default gravity (center), bit 4 the default theme.
    public BaseDialog(Context context, View contentView, int width, int gravity, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, contentView, width, (mask & 8) != 0 ? Gravity.CENTER : gravity, (mask & 16) != 0 ? 0 : themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
    }
}
