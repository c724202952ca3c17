/*
 * Wraps an Android CountDownTimer of SECONDS*1000 ms with 1000 ms ticks, and writes the whole
 * seconds left into the text. start cancels any running timer first, so only one counts at a time.
 */
package widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text that counts SECONDS down, one a second, and runs the finish function at zero.
 */
public final class TimerView extends AppCompatTextView {

    public static final int SECONDS = 3;

    private CountDownTimer timer;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(Function0<Unit> onFinish) {
        cancel();
        setText(String.valueOf(SECONDS));
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400 ms left shows 3 and 1999 ms shows 2, which matches the number
                // set before the first tick.
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText("0");
                // Cleared so that a later cancel has nothing left to stop.
                timer = null;
                onFinish.invoke();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
