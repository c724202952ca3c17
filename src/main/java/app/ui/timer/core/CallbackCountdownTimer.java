/*
 * Adapts Android's CountDownTimer to Kotlin function callbacks. Each tick passes the seconds part
 * of the remaining time to tickCallback, and the end of the countdown invokes finishCallback.
 * Either callback may be null, and a null callback is skipped.
 */
package app.ui.timer.core;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackCountdownTimer extends CountDownTimer {

    public final Function1<Long, Unit> tickCallback;

    public final Function0<Unit> finishCallback;

    public CallbackCountdownTimer(long millisInFuture, long countDownInterval,
                                  Function1<? super Long, Unit> tickCallback,
                                  Function0<Unit> finishCallback) {
        super(millisInFuture, countDownInterval);
        // The cast from Function1<? super Long> to Function1<Long> compiles because any such
        // function accepts a Long.
        this.tickCallback = (Function1<Long, Unit>) tickCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // seconds part of the remaining minute
        var inSecondTime = (millisUntilFinished % 60_000) / 1000;
        // inSecondTime drops whole minutes: 125,000 ms gives 125,000 % 60,000 = 5,000, which
        // becomes 5 seconds, and 65,000 ms gives 5 as well.
        if (tickCallback != null) {
            tickCallback.invoke(inSecondTime);
        }
    }

    @Override
    public void onFinish() {
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }
}
