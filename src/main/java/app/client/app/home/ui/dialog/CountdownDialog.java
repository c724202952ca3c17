/*
 * Shows a dialog with a day count from UsageTracker and, while the day is neither expired nor at
 * its threshold, a per-second countdown of what remains of one hour since the stored day time.
 * show() starts the countdown after the base dialog appears. The dismiss listener set in onCreate
 * cancels the timer. Tapping the container shows a toast in the threshold case, increments the
 * count and shows a toast in the expired case, and dismisses the dialog in every case.
 */
package app.client.app.home.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

import app.main.ui.widget.dialog.base.BaseDialog;
import app.client.core.home.LayoutIds;
import app.home.ViewIds;
import app.ui.fragment.util.UsageTracker;
import app.process.ToastTextKt;
import app.loader.Texts;
import app.identity.AppContext;

public final class CountdownDialog extends BaseDialog {
    /**
     * Null until updateAndStartTimer creates a timer, and set back to null by onDismissed, so it
     * holds only the timer of the current showing.
     */
    public CountDownTimer timer;

    public CountdownDialog(Context ctx) {
        super(ctx, View.inflate(ctx, LayoutIds.COUNTDOWN_LAYOUT, new FrameLayout(ctx)), ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 24, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setOnDismissListener(d -> onDismissed(this, d));
    }

    @Override
    public void show() {
        super.show();
        updateAndStartTimer();
    }

    public final void updateAndStartTimer() {
        int count = UsageTracker.INSTANCE.getDayCount();
        TextView cv = findViewById(ViewIds.dayCountText);
        if (cv != null) cv.setText(Texts.decode("") + count + Texts.decode(""));
        // No timer is created on this path, so the timer field keeps its value, which is null
        // after an earlier dismissal.
        if (UsageTracker.INSTANCE.isDayExpired() || UsageTracker.INSTANCE.isDayThresholdReached()) {
            TextView tv = findViewById(ViewIds.timerText);
            if (tv != null) tv.setText(Texts.decode(""));
            return;
        }
        // counts down what is left of the hour since the stored day time
        long elapsed = System.currentTimeMillis() - UsageTracker.INSTANCE.getDayTime();
        // Example: a stored day time 20 minutes ago gives elapsed = 1,200,000 ms and remainingMs =
        // 2,400,000 ms, a 40-minute countdown.
        long remainingMs = 60 * 60 * 1000L - elapsed;
        timer = new TickTimer(remainingMs);
        CountDownTimer t = timer;
        if (t != null) t.start();
    }

    public final void bindViews() {
        ImageView close = findViewById(ViewIds.CLOSE_BUTTON);
        if (close != null) close.setOnClickListener(v -> onCloseClick(this, v));
        FrameLayout container = findViewById(ViewIds.container);
        if (container != null) container.setOnClickListener(v -> onContainerClick(this, v));
    }

    public final class TickTimer extends CountDownTimer {
        public TickTimer(long totalMs) {
            // Ticks once per second, so onTick rewrites the timer text every second.
            super(totalMs, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            DecimalFormat df = new DecimalFormat(Texts.decode(""));
            // Example: 125,400 ms left gives secondsPart = 5,400 / 1000 = 5 and minutesPart =
            // 125,400 / 60,000 = 2. Whole hours are dropped by the modulo.
            long secondsPart = (millisUntilFinished % (60 * 1000L)) / 1000;
            long minutesPart = (millisUntilFinished % (60 * 60 * 1000L)) / (60 * 1000L);
            // Under one minute, only the seconds are shown, without a colon.
            if (minutesPart == 0L) {
                TextView tv = findViewById(ViewIds.timerText);
                if (tv != null) tv.setText(df.format(secondsPart) + Texts.decode(""));
            } else {
                TextView tv = findViewById(ViewIds.timerText);
                if (tv != null) tv.setText(df.format(minutesPart) + ":" + df.format(secondsPart) + Texts.decode(""));
            }
        }

        @Override
        public void onFinish() {
            TextView tv = findViewById(ViewIds.timerText);
            if (tv != null) tv.setText(Texts.decode(""));
        }
    }

    /**
     * Static handlers called by the listeners that bindViews attaches, with the dialog passed in
     * explicitly.
     */
    public static final void onCloseClick(CountdownDialog dlg, View v) {
        dlg.dismiss();
    }

    public static final void onContainerClick(CountdownDialog dlg, View v) {
        Context ctx;
        String toastText;
        // The threshold check runs before the expiry check, so when both hold the count is not
        // incremented.
        if (UsageTracker.INSTANCE.isDayThresholdReached()) {
            ctx = AppContext.getContext();
            toastText = Texts.decode("");
        } else if (UsageTracker.INSTANCE.isDayExpired()) {
            int count = UsageTracker.INSTANCE.incrementDayCount();
            TextView cv = dlg.findViewById(ViewIds.dayCountText);
            if (cv != null) cv.setText(Texts.decode("") + count + Texts.decode(""));
            ctx = AppContext.getContext();
            toastText = Texts.decode("");
        } else {
            dlg.dismiss();
            return;
        }
        ToastTextKt.showToast(ctx, toastText, Toast.LENGTH_SHORT);
        dlg.dismiss();
    }

    /**
     * Runs on every dismissal, including from the close button and container taps, so the
     * countdown stops updating views after the dialog closes. Clearing the field lets a later
     * show() start a new timer.
     */
    public static final void onDismissed(CountdownDialog dlg, DialogInterface d) {
        CountDownTimer t = dlg.timer;
        if (t != null) t.cancel();
        dlg.timer = null;
    }
}
