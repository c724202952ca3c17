/*
 * Draws a ring with a stroke of 8 dp, converted to pixels from the display density. setProgress
 * stores the value and invalidates the view, and onDraw clamps it to 0–100 each time it draws.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The steps page's ring: a full grey track and, from the top clockwise, an arc for the progress
 * (percent of the step goal, shown full from 100 on).
 */
public class RingProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a density of 3.0 gives a 24 px stroke.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFF6D00);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width, because the stroke is centred on the path and
        // would otherwise be clipped at the view's edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        // Starts at -90° (the top) and sweeps 3.6° per percent: progress 25 gives 90°, 150 is
        // clamped to a full 360°, and a negative value draws nothing.
        canvas.drawArc(bounds, -90f, 360f * Math.min(Math.max(progress, 0), 100) / 100f, false, arcPaint);
    }
}
