/*
 * A dialog with "later" and "retry" labels, a close button, and an ad container filled through the
 * ads channel when it is created. The close button runs the primary action and then dismisses the
 * dialog. Tapping retry passes the dialog to the secondary action without closing it. Every
 * dismiss resets the retry label's animation and destroys the ads channel.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;
import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.StringIds;
import app.main.core.client.ViewIds;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.heart.animation.HeartAnimUtils;
import app.analytics.events2.ChannelRegistry;

public final class ConfirmDialog extends BaseDialog {

    /**
     * This action runs on the close button, while the dialog is still showing.
     */
    public final Function0<Unit> primaryAction;
    /**
     * It receives this dialog, so the caller decides whether to dismiss it, since onSecondaryClick
     * never does.
     */
    public final Function1<Dialog, Unit> secondaryAction;

    public ConfirmDialog(Context context, Function0<Unit> primaryAction, Function1<? super Dialog, Unit> secondaryAction) {
        super(context, LayoutInflater.from(context).inflate(LayoutIds.dialog_confirm, new FrameLayout(context)), -1, 0, 0, 24, null);

        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(primaryAction, Texts.decode(""));
        Intrinsics.checkNotNullParameter(secondaryAction, Texts.decode(""));

        this.primaryAction = primaryAction;
        this.secondaryAction = (Function1<Dialog, Unit>) secondaryAction;
    }

    @Override
    public void dismiss() {
        // Cleanup runs after the platform dismiss and on every call, including the one from
        // onPrimaryClick.
        super.dismiss();
        TextView txt_retry = (TextView) findViewById(ViewIds.text_retry);
        if (txt_retry != null) {
            HeartAnimUtils.slotZero(txt_retry);
        }
        ChannelRegistry.getAdsChannel().destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView txt_later = (TextView) findViewById(ViewIds.text_later);
        if (txt_later != null) {
            txt_later.setText(getContext().getString(StringIds.later));
        }

        TextView txt_retry = (TextView) findViewById(ViewIds.text_retry);
        if (txt_retry != null) {
            txt_retry.setText(getContext().getString(StringIds.retry));
        }

        ImageView close_btn = (ImageView) findViewById(ViewIds.button_close);
        if (close_btn != null) {
            close_btn.setOnClickListener(v -> onPrimaryClick(this, v));
        }
        TextView txt_retry2 = (TextView) findViewById(ViewIds.text_retry);
        if (txt_retry2 != null) {
            // The click hands this dialog to secondaryAction.
            txt_retry2.setOnClickListener(v -> onSecondaryClick(this, v));
        }
        TextView txt_retry3 = (TextView) findViewById(ViewIds.text_retry);
        if (txt_retry3 != null) {
            // This starts the animation on the retry label that dismiss later passes to slotZero.
            HeartAnimUtils.jumpWith(txt_retry3, 0L, null, 3, null);
        }

        // Unlike the other lookups, the container is not null-checked and is passed straight to
        // the ads channel.
        FrameLayout frameLayout = (FrameLayout) findViewById(ViewIds.ad_container);
        ChannelRegistry.getAdsChannel().showDialog(frameLayout, null);
    }

    public static final void onPrimaryClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, Texts.decode(""));
        // The action runs first, so it sees the dialog and ad still alive, and dismiss then tears
        // both down.
        confirmDialog.primaryAction.invoke();
        confirmDialog.dismiss();
    }

    /**
     * The dialog stays open here, and closing it is left to the secondary action.
     */
    public static final void onSecondaryClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, Texts.decode(""));
        confirmDialog.secondaryAction.invoke(confirmDialog);
    }
}
