package app.dialog.countdown;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import app.home.ViewIds;
import app.client.core.home.LayoutIds;
import app.ui.fragment.util.UsageTracker;
import app.process.ToastTextKt;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;

/**
 * Dialog that shows the session count from the UsageTracker singleton and, while a session is
 * still running, a per-second countdown; the timer it starts belongs to the dialog and is dropped
 * on dismiss.
 */
public final class CountdownDialog extends BaseDialog {

    /**
     * Assigned only by updateCountdown when the session is neither expired nor at its threshold;
     * stays null otherwise.
     */
    public CountDownTimer timer;

    public CountdownDialog(Context ctx) {
        // 24 is the default-argument mask: the last two parameters take their defaults
        super(ctx, createView(ctx), -1, 0, 0, 24, null);
    }

    private static View createView(Context ctx) {
        return View.inflate(ctx, LayoutIds.COUNTDOWN_LAYOUT, new FrameLayout(ctx));
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        bindClickListeners();
        // Stops the countdown when the dialog closes by any path, so no later tick writes to its
        // views.
        setOnDismissListener(dlgInterface -> onDismissed(dlgInterface));
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the inflated views can be found; each show reads the tracker
        // again and starts a new countdown.
        updateCountdown();
    }

    public final void updateCountdown() {
        int count = UsageTracker.INSTANCE.getSessionCount();
        TextView tvCount = findViewById(ViewIds.ID_COUNT);
        if (tvCount != null) tvCount.setText(Texts.decode("") + count + Texts.decode(""));

        if (UsageTracker.INSTANCE.isSessionExpired() || UsageTracker.INSTANCE.isSessionThresholdReached()) {
            TextView tvTimer = findViewById(ViewIds.ID_TIMER);
            tvTimer.setText(Texts.decode(""));
        } else {
            // time left until one hour has passed since the session started
            long diff = 3600000 - (System.currentTimeMillis() - UsageTracker.INSTANCE.getSessionTime());
            timer = new Ticker(diff);
            if (timer != null) timer.start();
        }
    }

    public final class Ticker extends CountDownTimer {
        public Ticker(long ms) {
            // Ticks once per second.
            super(ms, 1000);
        }

        @Override
        public void onFinish() {
            ((TextView) findViewById(ViewIds.ID_TIMER)).setText(Texts.decode(""));
        }

        @Override
        public void onTick(long remainingMillis) {
            DecimalFormat df = new DecimalFormat(Texts.decode(""));
            // Example: 2465000 ms left gives min = 2465000 % 3600000 / 60000 = 41 and sec =
            // 2465000 % 60000 / 1000 = 5.
            long sec = remainingMillis % 60000 / 1000;
            long min = remainingMillis % 3600000 / 60000;
            // In the final minute only the seconds are shown.
            if (min == 0) {
                ((TextView) findViewById(ViewIds.ID_TIMER)).setText(
                        df.format(sec) + Texts.decode(""));
            } else {
                ((TextView) findViewById(ViewIds.ID_TIMER)).setText(
                        df.format(min) + ":" + df.format(sec) + Texts.decode(""));
            }
        }
    }

    public final void bindClickListeners() {
        ImageView close = findViewById(ViewIds.ID_CLOSE);
        if (close != null) close.setOnClickListener(v -> onCloseClicked(v));

        FrameLayout btn = findViewById(ViewIds.ID_ACTION);
        btn.setOnClickListener(v -> onActionClick(v));
    }

    private void onActionClick(View v) {
        // The threshold is checked before expiry, so a session that is both only shows the toast
        // and never increments the count.
        if (UsageTracker.INSTANCE.isSessionThresholdReached()) {
            Context ctx = v.getContext();
            ToastTextKt.showToast(ctx, Texts.decode(""), 0);
        } else if (UsageTracker.INSTANCE.isSessionExpired()) {
            // The new count is written to the view before the dialog closes.
            int count = UsageTracker.INSTANCE.incrementSessionCount();
            TextView tvCount = findViewById(ViewIds.ID_COUNT);
            if (tvCount != null) tvCount.setText(Texts.decode("") + count + Texts.decode(""));
            Context ctx = v.getContext();
            ToastTextKt.showToast(ctx, Texts.decode(""), 0);
        } else {
            dismiss();
            // Returns early so dismiss runs once on this path.
            return;
        }
        dismiss();

    }

    private void onDismissed(DialogInterface dlg) {
        if (timer != null) {
            // Cancelling stops pending ticks; nulling the field lets the next show start fresh.
            timer.cancel();
        }
        timer = null;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

}
