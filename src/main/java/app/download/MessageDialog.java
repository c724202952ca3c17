/*
 * Shows a dialog that cannot be cancelled, with scrollable update text, an action button and a
 * close button. The static inflate builds the content view before the BaseDialog constructor
 * receives it. onCreate connects both buttons to onClick. show fills the text from UpdateInfo and
 * then displays the dialog. The action button calls the stored callback with the application
 * context and then dismisses; the close button only dismisses. getCreatedAt reports the creation
 * time, in milliseconds.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.api.UpdateDialog;
import app.pkginfo.UpdateInfo;
import app.loader.Texts;
import app.update.core.ui.LayoutIds;
import app.ui.res.ViewIds;
import app.main.ui.widget.dialog.base.BaseDialog;

public final class MessageDialog extends BaseDialog implements UpdateDialog, View.OnClickListener {
    /**
     * Set by setCallback and read in onClick, which skips the call while it is still null.
     */
    public app.api.Callback<Context> callback;
    public final long createdAt = System.currentTimeMillis();

    public MessageDialog(Context context) {
        super(context, inflate(context), -1, 0, 0, 24, null);
    }

    // Builds the content view before the base constructor runs.
    private static View inflate(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        // Passing a new FrameLayout as root attaches the layout to it, so the returned view is
        // that frame.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.messageDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, Texts.decode(""));
        return inflate;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        int id = view.getId();
        // The action path runs the callback and then falls through to dismiss.
        if (id == ViewIds.actionButton) {
            app.api.Callback<Context> callback = this.callback;
            if (callback != null) {
                callback.call(view.getContext().getApplicationContext());
            }
        } else if (id != ViewIds.closeButton) {
            return;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With both settings off, the dialog can be closed only by the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Each button is looked up and wired only if the layout has it.
        TextView textView = (TextView) findViewById(ViewIds.actionButton);
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        ImageView imageView = (ImageView) findViewById(ViewIds.closeButton);
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
    }

    @Override
    public void setCloseCallback(app.api.Callback<Context> callback) {
        Intrinsics.checkNotNullParameter(callback, Texts.decode(""));
    }

    @Override
    public void setCallback(app.api.Callback<Context> callback) {
        Intrinsics.checkNotNullParameter(callback, Texts.decode(""));
        this.callback = callback;
    }

    @Override
    public long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public Dialog show(Activity activity, UpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
        Intrinsics.checkNotNullParameter(updateInfo, Texts.decode(""));
        TextView textView = (TextView) findViewById(ViewIds.messageText);
        if (textView != null) {
            // Scrolling lets long update text be read inside the fixed dialog area.
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        textView = (TextView) findViewById(ViewIds.messageText);
        if (textView != null) {
            // The message shows updateInfo.hash, and the button label is updateInfo.patchUrl.
            textView.setText(updateInfo.hash);
        }
        TextView textView2 = (TextView) findViewById(ViewIds.actionButton);
        if (textView2 != null) {
            textView2.setText(updateInfo.patchUrl);
        }
        // Runs after the views are filled, so the dialog appears with its content; it returns
        // itself as the Dialog.
        show();
        return this;
    }

    @Override
    public void onHidden(app.api.Callback<Context> callback) {
        Intrinsics.checkNotNullParameter(callback, Texts.decode(""));
    }

    @Override
    public void onCancel(app.api.Callback<Context> callback) {
        Intrinsics.checkNotNullParameter(callback, Texts.decode(""));
    }
}
