/*
 * Wraps CountDownTimer so that each tick reports only the seconds part of the remaining time to an
 * optional callback, and the end of the countdown runs another optional callback.
 */
package app.walk.core.coin.ui.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SecondTickTimer extends CountDownTimer {
    public final Function1<Long, Unit> tickCallback;
    public final Function0<Unit> finishCallback;

    public SecondTickTimer(long millisInFuture, long countDownInterval, Function1<? super Long, Unit> tickCallback, Function0<Unit> finishCallback) {
        super(millisInFuture, countDownInterval);
        // This cast only narrows the wildcard, which is sound because the timer only ever passes a
        // Long.
        this.tickCallback = (Function1<Long, Unit>) tickCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onFinish() {
        Function0<Unit> callback = this.finishCallback;
        // Both callbacks may be null; the timer still runs and that event is simply skipped.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // seconds part of the remaining time
        long seconds = (millisUntilFinished % 60000) / 1000;
        Function1<Long, Unit> callback = this.tickCallback;
        if (callback != null) {
            // With 125400 ms left, 125400 % 60000 = 5400 and 5400 / 1000 = 5, so the callback gets
            // 5, not 125.
            callback.invoke(Long.valueOf(seconds));
        }
    }
}
