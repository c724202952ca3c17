/*
 * A modal dialog that counts down with a CountdownView and runs onFinish only if the countdown
 * ends before the user leaves. onCreate blocks back and outside-touch cancels, picks view
 * backgrounds from isDark, wires the confirm and close clicks and the countdown-end listener, then
 * starts the countdown. onFinish is state shared by the three exit handlers: each click clears it
 * before the countdown can end, and the end handler clears it after one run. dismiss stops the
 * countdown and passes the close view to HeartAnimUtils.slotZero.
 */
package app.countdown.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.DrawableIds;
import com.app.ui.ads.StringIds;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.heart.animation.HeartAnimUtils;

public final class WatchAdCountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    /**
     * Chooses one of two drawables for each styled view in onCreate, and is passed to onClose as
     * its Boolean.
     */
    public final boolean isDark;
    /**
     * Handed unchanged to countdownView.start in onCreate.
     */
    public final long finishTimeMs;
    public Function0<Unit> onFinish;
    public Function2<? super Dialog, ? super Boolean, Unit> onClose;
    /**
     * Both view fields stay null until onCreate assigns them, which is why dismiss checks them.
     */
    public ImageView closeView;
    public CountdownView countdownView;

    public WatchAdCountdownDialog(Context context, boolean isDark, long finishTimeMs, Function0<Unit> onFinish, Function2<? super Dialog, ? super Boolean, Unit> onClose) {
        // Inflating with a root attaches the layout to the FrameLayout, which becomes the dialog's view
        super(context, LayoutInflater.from(context).inflate(LayoutIds.closeButton, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.isDark = isDark;
        this.finishTimeMs = finishTimeMs;
        this.onFinish = onFinish;
        this.onClose = onClose;
    }

    // Only reports the click; dismissing is left to the callback
    public static final void onCloseClick(WatchAdCountdownDialog dialog, View it) {
        // Cleared before the callback runs, so a countdown end that arrives before the callback
        // dismisses the dialog no longer runs onFinish.
        dialog.onFinish = null;
        Function2 function2 = dialog.onClose;
        if (function2 != null) {
            function2.invoke(dialog, dialog.isDark);
        }
    }

    public static final void onConfirmClick(WatchAdCountdownDialog dialog, View it) {
        // Leaves without onFinish; dismiss also stops the countdown.
        dialog.onFinish = null;
        dialog.dismiss();
    }

    public static final void onCountdownFinished(WatchAdCountdownDialog dialog, CountdownView it) {
        // Runs the callback first and clears it afterwards, so a repeated end event does nothing.
        Function0<Unit> onFinish = dialog.onFinish;
        if (onFinish != null) {
            onFinish.invoke();
        }
        dialog.onFinish = null;
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping after super.dismiss keeps the countdown from reporting an end once the dialog
        // is gone; it is still null if onCreate never ran.
        if (this.countdownView != null) {
            this.countdownView.stop();
        }
        ImageView imageView = this.closeView;
        if (imageView != null) {
            HeartAnimUtils.slotZero(imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both cancel routes off, the dialog closes only through the confirm click, the close
        // callback or the countdown end.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ((ConstraintLayout) findViewById(StringIds.stringHelp)).setBackgroundResource(isDark ? DrawableIds.iconArrow : DrawableIds.iconCheck);
        ((ImageView) findViewById(StringIds.stringDone)).setBackgroundResource(isDark ? DrawableIds.iconAdBadge : DrawableIds.iconCross);
        ((TextView) findViewById(StringIds.stringConfirm)).setBackgroundResource(isDark ? DrawableIds.iconStar : DrawableIds.iconSearch);
        ((ImageView) findViewById(StringIds.stringYes)).setBackgroundResource(isDark ? DrawableIds.iconMenu : DrawableIds.iconHome);
        ((ImageView) findViewById(StringIds.stringSubmit)).setOnClickListener(view -> {
            WatchAdCountdownDialog.onConfirmClick(WatchAdCountdownDialog.this, view);
        });

        View viewById = findViewById(StringIds.stringCancel);
        this.countdownView = (CountdownView) viewById;
        // The listener is set before start so the end is always reported to onCountdownFinished.
        this.countdownView.setOnCountdownEndListener(countdownView -> {
            WatchAdCountdownDialog.onCountdownFinished(WatchAdCountdownDialog.this, countdownView);
        });
        this.countdownView.start(this.finishTimeMs);

        ImageView imageView = (ImageView) findViewById(StringIds.stringAdTitle);
        this.closeView = imageView;
        // The close view may be missing, leaving only confirm and the countdown end as exits.
        if (imageView != null) {
            imageView.setOnClickListener(view -> {
                WatchAdCountdownDialog.onCloseClick(WatchAdCountdownDialog.this, view);
            });
        }
        ImageView imageView2 = this.closeView;
        if (imageView2 != null) {
            // dismiss later passes this same view to slotZero.
            HeartAnimUtils.jumpWith(imageView2, 0L, null, 3, null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

}
