/*
 * Shows a dialog that cannot be canceled, holding a CountdownView that counts down from
 * timeMillis; when the countdown finishes, the dialog runs the stored callback once and dismisses
 * itself. onCreate picks backgrounds and the time text color from darkTheme, starts the countdown
 * and wires the end listener and the decline view. The callback field is the shared state: the end
 * handler and the close handler both clear it before dismissing, so after either one it cannot run
 * again. dismiss and onDismiss stop the countdown whenever the view has been bound, which happens
 * only in onCreate.
 */
package app.countdown.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import cn.iwgang.countdownview.DynamicConfig;

import app.loader.Texts;
import com.app.ui.ads.LayoutIds;
import com.app.ui.ads.DrawableIds;
import com.app.ui.ads.BoolIds;
import com.app.ui.ads.StringIds;

import app.main.ui.widget.dialog.base.BaseDialog;

public final class CountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    /**
     * A null value means nothing should fire; it becomes null after it runs or after a manual
     * close.
     */
    public Function0<Unit> callback;
    /**
     * Null until onCreate binds it, so each later use checks it first.
     */
    public CountdownView countdownView;
    public final boolean darkTheme;
    /**
     * Countdown length in milliseconds, handed to CountdownView.start.
     */
    public final long timeMillis;

    public CountdownDialog(Context context, boolean darkTheme, long timeMillis, Function0<Unit> callback) {
        // The view is inflated before the superclass constructor runs, which is why createView is
        // static and cannot read the fields assigned below.
        super(context, createView(context), -1, 0, 0, 24, null);
        this.darkTheme = darkTheme;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    private static View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        // Passing a fresh FrameLayout as root attaches the inflated layout to it and returns that
        // FrameLayout, not the layout's own root view.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.rewardLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, Texts.decode(""));
        return inflate;
    }

    // Closing by hand drops the callback so it never runs.
    public static final void onCloseClick(CountdownDialog dialog, View view) {
        dialog.callback = null;
        dialog.dismiss();
    }

    // Runs the callback once when the countdown reaches its end.
    public static final void onCountdownEnd(CountdownDialog dialog, CountdownView view) {
        Function0<Unit> callback = dialog.callback;
        if (callback != null) {
            callback.invoke();
        }
        // Cleared after invoking, so a second end event finds nothing to run.
        dialog.callback = null;
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        // Stops the countdown once the dialog closes; this is skipped when onCreate never ran and
        // countdownView is still null.
        super.dismiss();
        CountdownView countdownView = this.countdownView;
        if (countdownView != null) {
            if (countdownView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                throw null;
            }
            countdownView.stop();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back press and outside touch cannot close the dialog; it closes only through the
        // countdown end or the decline view.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((ConstraintLayout) findViewById(StringIds.stringHelp)).setBackgroundResource(this.darkTheme ? DrawableIds.iconPause : DrawableIds.iconPlay);
        ((ImageView) findViewById(StringIds.stringAgree)).setBackgroundResource(this.darkTheme ? DrawableIds.iconShare : DrawableIds.iconInfo);
        View findViewById = findViewById(StringIds.stringCancel);
        Intrinsics.checkNotNullExpressionValue(findViewById, Texts.decode(""));
        this.countdownView = (CountdownView) findViewById;
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        int color;
        // The time text color resource depends on darkTheme: BoolIds.boolAdEnabled when true,
        // BoolIds.boolAdTest when false, applied through DynamicConfig before start.
        if (this.darkTheme) {
            color = ContextCompat.getColor(getContext(), BoolIds.boolAdEnabled);
        } else {
            color = ContextCompat.getColor(getContext(), BoolIds.boolAdTest);
        }
        builder.setTimeTextColor(Integer.valueOf(color));
        CountdownView countdownView = this.countdownView;
        if (countdownView != null) {
            if (countdownView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                throw null;
            }
            countdownView.dynamicShow(builder.build());
            CountdownView countdownView2 = this.countdownView;
            if (countdownView2 != null) {
                // The end event goes to onCountdownEnd, which runs and then clears the callback.
                countdownView2.setOnCountdownEndListener(view -> onCountdownEnd(this, view));
                CountdownView countdownView3 = this.countdownView;
                if (countdownView3 != null) {
                    countdownView3.start(this.timeMillis);
                    ((TextView) findViewById(StringIds.stringDecline)).setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            CountdownDialog.onCloseClick(CountdownDialog.this, view);
                        }
                    });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        throw null;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        // Performs the same stop as dismiss, for dismissals reported through this listener; a null
        // view means onCreate never bound it, so there is nothing to stop.
        CountdownView countdownView = this.countdownView;
        if (countdownView != null) {
            if (countdownView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                throw null;
            }
            countdownView.stop();
        }
    }
}
