/*
 * Shows a dialog with a weekly counter from UsageTracker and, while the current one-hour window is
 * open, a per-second countdown of the time left in it. Each show reads the tracker and writes the
 * counter. It then either shows a fixed message, when the window has expired or the threshold is
 * reached, or starts a CountdownTicker that rewrites MESSAGE_TEXT. The running timer is kept in
 * the timer field, and the dismiss listener set in onCreate cancels and clears it. The action
 * button branches on the same two tracker checks, and the threshold check is tested first.
 */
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
import app.ui.fragment.util.UsageTracker;
import app.home.AppConstants;
import app.process.ToastTextKt;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;

public final class WeeklyUsageCountdownDialog extends BaseDialog {
    /**
     * Countdown started by startCountdown. It is null until one is started and again after the
     * dialog is dismissed.
     */
    public CountDownTimer timer;

    public WeeklyUsageCountdownDialog(Context context) {
        super(
                context,
                View.inflate(
                        context,
                        AppConstants.DIALOG_COUNTDOWN_LAYOUT,
                        new FrameLayout(context)
                ),
                -1,
                0,
                0,
                24,
                null
        );
    }

    public final void bindListeners() {
        ImageView closeView =
                (ImageView) findViewById(ViewIds.CLOSE_BUTTON);

        if (closeView != null) {
            closeView.setOnClickListener(view -> onCloseClicked(this, view));
        }

        FrameLayout actionView =
                (FrameLayout) findViewById(ViewIds.ACTION_BUTTON);

        actionView.setOnClickListener(view -> onActionClicked(this, view));
    }

    @Override
    public void show() {
        super.show();
        startCountdown();
    }

    /**
     * When either tracker check is true, no timer is created and the timer field keeps its
     * previous value.
     */
    public final void startCountdown() {
        int count =
                UsageTracker.INSTANCE.getWeekCount();

        TextView counterView =
                (TextView) findViewById(ViewIds.COUNTER_TEXT);

        if (counterView != null) {
            counterView.setText(Texts.decode("") + count + Texts.decode(""));
        }

        if (UsageTracker.INSTANCE.isWeekExpired()
                || UsageTracker.INSTANCE.isWeekThresholdReached()) {

            ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                    .setText(Texts.decode(""));

            return;
        }

        // For example, if getWeekTime was 20 minutes ago, elapsed is 1200000 and remaining is
        // 2400000, a 40-minute countdown. If more than an hour has passed, remaining is zero or
        // negative and CountDownTimer goes straight to onFinish.
        long elapsed =
                System.currentTimeMillis()
                        - UsageTracker.INSTANCE.getWeekTime();

        // Time left of the one-hour window since the recorded time
        long remaining =
                3600000 - elapsed;

        timer = new CountdownTicker(remaining);

        if (timer != null) {
            timer.start();
        }
    }

    /**
     * This is the dismiss listener, so the ticker stops writing to the views once the dialog
     * closes. Clearing the field leaves nothing running for the next show.
     */
    public static final void onDismissed(WeeklyUsageCountdownDialog dialog, DialogInterface dialogInterface) {
        CountDownTimer runningTimer = dialog.timer;

        if (runningTimer != null) {
            runningTimer.cancel();
        }

        dialog.timer = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListeners();

        setOnDismissListener(dialog -> onDismissed(this, dialog));
    }

    /**
     * Ticks every 1000 ms and writes into MESSAGE_TEXT through the enclosing dialog's
     * findViewById.
     */
    public final class CountdownTicker extends CountDownTimer {
        public CountdownTicker(long millis) {
            super(millis, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            DecimalFormat formatter =
                    new DecimalFormat(Texts.decode(""));

            long minuteMillis = 60000;

            // For example, 125000 ms left gives seconds 125000 % 60000 / 1000 = 5 and minutes
            // 125000 % 3600000 / 60000 = 2, shown as min:sec. With 45000 ms left, minutes is 0 and
            // only the seconds are shown.
            long seconds = millisUntilFinished % minuteMillis / 1000;

            long minutes = millisUntilFinished % 3600000 / minuteMillis;

            if (minutes == 0L) {
                ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                        .setText(formatter.format(seconds) + Texts.decode(""));

                return;
            }

            String min =
                    formatter.format(minutes);

            String sec =
                    formatter.format(seconds);

            ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                    .setText(min + ":" + sec + Texts.decode(""));
        }

        @Override
        public void onFinish() {
            ((TextView) findViewById(ViewIds.MESSAGE_TEXT))
                    .setText(Texts.decode(""));
        }
    }

    public static final void onCloseClicked(WeeklyUsageCountdownDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * If the threshold is reached, the tap shows a toast and dismisses without changing the count.
     * Otherwise, if the window has expired, the value returned by incrementWeekCount is written to
     * the counter before the toast and dismiss. In any other case the tap only closes the dialog.
     */
    public static final void onActionClicked(WeeklyUsageCountdownDialog dialog, View view) {
        if (UsageTracker.INSTANCE.isWeekThresholdReached()) {
            Context phrase =
                    view.getContext();

            ToastTextKt.showToast(phrase, Texts.decode(""), 0);

            dialog.dismiss();
        } else if (UsageTracker.INSTANCE.isWeekExpired()) {
            int count =
                    UsageTracker.INSTANCE.incrementWeekCount();

            TextView counterView =
                    (TextView) dialog.findViewById(ViewIds.COUNTER_TEXT);

            if (counterView != null) {
                counterView.setText(Texts.decode("") + count + Texts.decode(""));
            }

            Context phrase =
                    view.getContext();

            ToastTextKt.showToast(phrase, Texts.decode(""), 0);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
