/*
 * A CountDownTimer with zero duration and zero interval, whose tick and finish callbacks do
 * nothing.
 */
package app.ui.timer.core;

import android.os.CountDownTimer;

public final class TimerStub extends CountDownTimer {

    protected TimerStub() {
        super(0, 0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
