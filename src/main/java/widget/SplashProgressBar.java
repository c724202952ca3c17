/*
 * A countdown bar driven by a Runnable posted every 50 ms on the view. The time spent is elapsed
 * (the running time before the last pause) plus the uptime since resumedAt, so time paused through
 * stop() is not counted. startCountdown sets the duration and callback and then calls resume;
 * advance computes the percent and reposts itself until the time is spent, then sets 100 and runs
 * onEnd once. Detaching from the window pauses the countdown.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldeza.stepcount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash's progress bar: fills from 0 to 100 over a countdown and calls back at the end.
 * Paused by stop() and carried on by resume().
 */
public class SplashProgressBar extends View {

    private static final long TICK_MS = 50L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int progress;
    /**
     * At least 1 ms, so the division in advance never divides by zero.
     */
    private long duration;
    private long elapsed;
    private long resumedAt;
    private boolean running;
    /**
     * Non-null means a countdown is set and has not ended yet; resume refuses to start without it.
     */
    private Function0<Unit> onEnd;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    public SplashProgressBar(Context context) {
        this(context, null);
    }

    public SplashProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.splash_progress_track));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.splash_progress_fill));
    }

    public int getProgress() {
        return progress;
    }

    /** Counts down over durationMs, then calls onEnd once. */
    public void startCountdown(long durationMs, Function0<Unit> onEnd) {
        // Removes any pending tick of an earlier countdown before that countdown's state is
        // overwritten.
        removeCallbacks(tick);
        this.duration = Math.max(durationMs, 1L);
        this.onEnd = onEnd;
        elapsed = 0L;
        setProgress(0);
        // Cleared so that resume, which returns early while running, starts this countdown even if
        // another one was running.
        running = false;
        resume();
    }

    /** Pauses the countdown. */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        removeCallbacks(tick);
        // Adds the running time since the last resume, so a later resume carries on from the same
        // point.
        elapsed += SystemClock.uptimeMillis() - resumedAt;
    }

    /** Carries on a countdown that was paused. */
    public void resume() {
        // Does nothing when already running, so no second tick chain starts, and does nothing
        // after the countdown ended or was reset.
        if (running || onEnd == null) {
            return;
        }
        running = true;
        resumedAt = SystemClock.uptimeMillis();
        postDelayed(tick, TICK_MS);
    }

    /** Drops the countdown and empties the bar. */
    public void reset() {
        running = false;
        removeCallbacks(tick);
        onEnd = null;
        elapsed = 0L;
        setProgress(0);
    }

    /** Shows the empty bar while the splash waits to begin (no network yet). */
    public void preload() {
        reset();
    }

    private void advance() {
        // A tick still queued after stop or reset cleared running does nothing.
        if (!running) {
            return;
        }
        long spent = elapsed + SystemClock.uptimeMillis() - resumedAt;
        // For example, a duration of 3000 ms with 1250 ms spent gives 1250*100/3000 = 41 percent;
        // min caps any overshoot at 100.
        setProgress((int) Math.min(100L, spent * 100L / duration));
        if (spent < duration) {
            postDelayed(tick, TICK_MS);
            return;
        }
        setProgress(100);
        running = false;
        // onEnd is cleared before it is invoked, so the callback runs only once and a later resume
        // does nothing.
        Function0<Unit> end = onEnd;
        onEnd = null;
        if (end != null) {
            end.invoke();
        }
    }

    private void setProgress(int value) {
        // Redraws only when the percent changes; with a 10000 ms duration the percent rises only
        // every other 50 ms tick.
        if (progress != value) {
            progress = value;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pauses rather than resets, so elapsed is kept and a later resume carries on.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height gives fully rounded ends.
        float r = h / 2f;
        canvas.drawRoundRect(0f, 0f, w, h, r, r, trackPaint);
        if (progress > 0) {
            // For example, a bar 300 px wide at 41 percent is filled for 123 px.
            canvas.drawRoundRect(0f, 0f, w * progress / 100f, h, r, r, fillPaint);
        }
    }
}
