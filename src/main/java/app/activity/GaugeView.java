/*
 * Draws a horizontal gauge: a bar of four coloured zones, three threshold numbers below it, four
 * labels above it, and a round pointer whose position and outline colour follow the current value.
 * The constructor calls initPaints, which builds every Paint once and registers a layout listener.
 * That listener fills the shared geometry fields that onDraw reads, so nothing lines up until the
 * first layout has run. setValues stores the thresholds and the value, picks the pointer scale
 * from position, and requests a redraw. onMeasure keeps the height at no less than 50 dp.
 */
package app.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

import app.home.GaugeColors;
import app.loader.Texts;
import app.grid.units.DimensionUtils;

public class GaugeView extends View {
    public Paint textPaint;
    public Paint lowZonePaint;
    public Paint normalZonePaint;
    public Paint highZonePaint;
    public Paint dangerZonePaint;
    public Paint pointerPaint;
    public Paint pointerStrokePaint;
    public Paint titlePaint;
    public Paint labelPaint;
    public Paint captionPaint;
    public Paint firstValuePaint;
    public Paint secondValuePaint;
    public Paint thirdValuePaint;

    /**
     * Geometry in the view's own pixel coordinates, filled by the layout listener; segmentWidth is
     * a quarter of width, and each zone takes one segment.
     */
    public int top, right, bottom, left, segmentWidth, width;
    /**
     * pointerInset and pointerLimit bound the value range that maps onto the bar; they start at 0
     * and 135 and are replaced on every setValues call.
     */
    public float value, lowThreshold, midThreshold, highThreshold, pointerLimit = 135, pointerInset = 0;
    public DecimalFormat decimalFormat;
    /**
     * Optional; onDraw skips the callback when it is null.
     */
    public OnRefreshValueListener refreshListener;

    /**
     * Called from onDraw with a string tied to the zone the value falls in, on each redraw that
     * gets past the zero check.
     */
    public interface OnRefreshValueListener {
        void onRefreshValue(String appName);
    }

    public GaugeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Builds all paints once so onDraw allocates no Paint objects; the zone paints and the pointer
     * stroke share colours, so the pointer outline matches the zone it reports.
     */
    public final void initPaints() {
        decimalFormat = new DecimalFormat(Texts.decode(""));

        lowZonePaint = new Paint();
        lowZonePaint.setColor(getResources().getColor(GaugeColors.slotNine));
        lowZonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lowZonePaint.setAntiAlias(true);

        normalZonePaint = new Paint();
        normalZonePaint.setColor(getResources().getColor(GaugeColors.slotThirteen));
        normalZonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        normalZonePaint.setAntiAlias(true);

        highZonePaint = new Paint();
        highZonePaint.setColor(getResources().getColor(GaugeColors.slotTwenty));
        highZonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highZonePaint.setAntiAlias(true);

        dangerZonePaint = new Paint();
        dangerZonePaint.setColor(getResources().getColor(GaugeColors.slotTwentySix));
        dangerZonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dangerZonePaint.setAntiAlias(true);

        pointerStrokePaint = new Paint();
        pointerStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        pointerStrokePaint.setStyle(Paint.Style.STROKE);
        pointerStrokePaint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 2));
        pointerStrokePaint.setAntiAlias(true);

        pointerPaint = new Paint();
        pointerPaint.setColor(getResources().getColor(GaugeColors.slotFive));
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setTextSize(DimensionUtils.spToPx(getContext(), 14));
        titlePaint.setColor(getResources().getColor(GaugeColors.slotThirteen));
        titlePaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setTextSize(DimensionUtils.spToPx(getContext(), 14));
        labelPaint.setColor(getResources().getColor(GaugeColors.slotOne));
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setAntiAlias(true);

        captionPaint = new Paint();
        captionPaint.setTextSize(DimensionUtils.spToPx(getContext(), 14));
        captionPaint.setColor(getResources().getColor(GaugeColors.slotTwenty));
        captionPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(DimensionUtils.spToPx(getContext(), 14));
        textPaint.setColor(getResources().getColor(GaugeColors.slotSeven));
        textPaint.setAntiAlias(true);

        secondValuePaint = new Paint();
        secondValuePaint.setTextSize(DimensionUtils.spToPx(getContext(), 10));
        secondValuePaint.setColor(getResources().getColor(GaugeColors.slotSeven));
        secondValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondValuePaint.setAntiAlias(true);

        firstValuePaint = new Paint();
        firstValuePaint.setTextSize(DimensionUtils.spToPx(getContext(), 10));
        firstValuePaint.setColor(getResources().getColor(GaugeColors.slotSeven));
        firstValuePaint.setAntiAlias(true);

        thirdValuePaint = new Paint();
        thirdValuePaint.setTextSize(DimensionUtils.spToPx(getContext(), 10));
        thirdValuePaint.setColor(getResources().getColor(GaugeColors.slotSeven));
        thirdValuePaint.setAntiAlias(true);

        // The listener fires on every layout pass, so a resize recomputes the geometry before the
        // next draw.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // onDraw works in the view's own coordinates, not the parent's
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = getRightValue(GaugeView.this) - getLeftValue(GaugeView.this);
                // Integer division: a width of 403 px gives segmentWidth 100, leaving 3 px past
                // the fourth segment.
                segmentWidth = getWidthValue(GaugeView.this) / 4;
            }
        });
    }

    public void setOnRefreshValueListener(OnRefreshValueListener listener) {
        refreshListener = listener;
    }

    /**
     * The parameter order is midThreshold, lowThreshold, highThreshold, value, position; callers
     * must pass midThreshold first.
     */
    public void setValues(float midThreshold, float lowThreshold, float highThreshold, float value, int position) {
        this.midThreshold = midThreshold;
        this.value = value;
        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
        // Position 0 maps values 16 to 36 across the bar, and any other position maps 14.5 to 34.
        if (position == 0) {
            pointerInset = 16f;
            pointerLimit = 36;
        } else {
            pointerInset = 14.5f;
            pointerLimit = 34;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each threshold number is drawn 20 px left of a segment boundary, at 44 dp from the top,
        // below the bar.
        canvas.drawText(decimalFormat.format(lowThreshold),
                left + segmentWidth - 20, top + DimensionUtils.dpToPx(getContext(), 44f), firstValuePaint);
        canvas.drawText(decimalFormat.format(midThreshold),
                left + (segmentWidth * 2) - 20, top + DimensionUtils.dpToPx(getContext(), 44f), secondValuePaint);
        canvas.drawText(decimalFormat.format(highThreshold),
                left + (segmentWidth * 3) - 20, top + DimensionUtils.dpToPx(getContext(), 44f), thirdValuePaint);

        // Every zone shares the 25 to 31 dp band. The low zone is rounded, and the normal zone
        // starts 5 px inside it to cover its rounded right corners, so only the outer left end
        // shows as round.
        canvas.drawRoundRect(new RectF(left, top + DimensionUtils.dpToPx(getContext(), 25f),
                left + segmentWidth , top + DimensionUtils.dpToPx(
                        getContext(), 31f)), 10f, 10f, lowZonePaint);
        canvas.drawRect(left + segmentWidth - 5, top + DimensionUtils.dpToPx(getContext(), 25f),
                left + (segmentWidth * 2) , top + DimensionUtils.dpToPx(
                        getContext(), 31f), normalZonePaint);
        // The danger zone is drawn before the high zone. The high zone then extends 5 px into it
        // and hides its rounded left corners, so only the far right end stays round.
        canvas.drawRoundRect(new RectF(left + (segmentWidth * 3), top + DimensionUtils.dpToPx(getContext(), 25f),
                right + - 5 , top + DimensionUtils.dpToPx(
                        getContext(), 31f)), 10f, 10f, dangerZonePaint);
        canvas.drawRect(left + (segmentWidth * 2), top + DimensionUtils.dpToPx(getContext(), 25f),
                left + (segmentWidth * 3) + 5 , top + DimensionUtils.dpToPx(
                        getContext(), 31f), highZonePaint);

        // One measured width is reused to centre all four labels, which sit at 15 dp from the top,
        // above the bar.
        float width = labelPaint.measureText(Texts.decode(""));
        canvas.drawText(Texts.decode(""),
                ((left + segmentWidth) - width) / 2,
                top + DimensionUtils.dpToPx(getContext(), 15f), labelPaint);
        canvas.drawText(Texts.decode(""),
                ((left + segmentWidth) - 5) + ((left + segmentWidth) - width) / 2,
                top + DimensionUtils.dpToPx(getContext(), 15f), labelPaint);
        canvas.drawText(Texts.decode(""),
                left + segmentWidth * 2 + ((left + segmentWidth) - width) / 2,
                top + DimensionUtils.dpToPx(getContext(), 15f), labelPaint);
        canvas.drawText(Texts.decode(""),
                left + segmentWidth * 3 + ((left + segmentWidth) - width) / 2,
                top + DimensionUtils.dpToPx(getContext(), 15f), labelPaint);

        // With a zero value or a zero midThreshold, the pointer is parked at the left end in the
        // low-zone colour. The method returns before any listener call or scaling, which also
        // avoids placing a pointer from an unset value.
        RectF pointerRect;
        if (0 == value || 0 == midThreshold) {
            pointerStrokePaint.setColor(getResources().getColor(GaugeColors.slotNine));
            pointerRect = new RectF(left + DimensionUtils.dpToPx(getContext(), 1),
                    top + DimensionUtils.dpToPx(getContext(), 21),
                    left + DimensionUtils.dpToPx(getContext(), 15),
                    top + DimensionUtils.dpToPx(getContext(), 35));
            canvas.drawOval(pointerRect, pointerPaint);
            canvas.drawOval(pointerRect, pointerStrokePaint);
            return;
        }
        // Zone tests run in order, with inclusive upper bounds: value equal to lowThreshold counts
        // as normal, and value equal to midThreshold also counts as normal. For low 10, mid 20 and
        // high 30, a value of 25 gets the high-zone colour.
        if (value < lowThreshold) {
            pointerStrokePaint.setColor(getResources().getColor(GaugeColors.slotNine));
            if (refreshListener != null) refreshListener.onRefreshValue(Texts.decode(""));
        } else if (value >= lowThreshold && value <= midThreshold) {
            pointerStrokePaint.setColor(getResources().getColor(GaugeColors.slotThirteen));
            if (refreshListener != null) refreshListener.onRefreshValue(Texts.decode(""));
        } else if (value > midThreshold && value <= highThreshold) {
            pointerStrokePaint.setColor(getResources().getColor(GaugeColors.slotTwenty));
            if (refreshListener != null) refreshListener.onRefreshValue(Texts.decode(""));
        } else if (value > highThreshold) {
            pointerStrokePaint.setColor(getResources().getColor(GaugeColors.slotTwentySix));
            if (refreshListener != null) refreshListener.onRefreshValue(Texts.decode(""));
        }
        // Values below pointerInset pin the 14 dp pointer at the left edge. The fill is drawn
        // first and the coloured stroke on top, so the outline stays visible.
        if (value < pointerInset) {
            pointerRect = new RectF(left + DimensionUtils.dpToPx(getContext(), 1),
                    top + DimensionUtils.dpToPx(getContext(), 21),
                    left + DimensionUtils.dpToPx(getContext(), 15),
                    top + DimensionUtils.dpToPx(getContext(), 35));
            canvas.drawOval(pointerRect, pointerPaint);
            canvas.drawOval(pointerRect, pointerStrokePaint);
        } else if (value > pointerLimit) {
            pointerRect = new RectF(left + (segmentWidth * 4) - DimensionUtils.dpToPx(getContext(), 14),
                    top + DimensionUtils.dpToPx(getContext(), 21),
                    left + (segmentWidth * 4),
                    top + DimensionUtils.dpToPx(getContext(), 35));
            canvas.drawOval(pointerRect, pointerPaint);
            canvas.drawOval(pointerRect, pointerStrokePaint);
        } else {
            // Scale the value's position within [pointerInset, pointerLimit] onto the gauge width
            float pointerX = left + (segmentWidth * 4) * ((value - pointerInset) / (pointerLimit - pointerInset));
            pointerRect = new RectF(pointerX - DimensionUtils.dpToPx(getContext(), 7),
                    top + DimensionUtils.dpToPx(getContext(), 21),
                    pointerX + DimensionUtils.dpToPx(getContext(), 7),
                    top + DimensionUtils.dpToPx(getContext(), 35));
            canvas.drawOval(pointerRect, pointerPaint);
            canvas.drawOval(pointerRect, pointerStrokePaint);
        }
    }

    /**
     * In every measure mode the height is raised to at least 50 dp. The width spec's raw int is
     * passed straight to setMeasuredDimension.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float min = DimensionUtils.dpToPx(getContext(), 50);
        int h = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        if (h == MeasureSpec.EXACTLY) {
            if (hSize < min) {
                hSize = (int) min;
            }
        }
        if (h == MeasureSpec.UNSPECIFIED) {
            if (hSize < min) {
                hSize = (int) min;
            }
        }
        if (h == MeasureSpec.AT_MOST) {
            if (hSize < min) {
                hSize = (int) min;
            }
        }
        // The height is re-packed into a spec with the incoming mode, and that packed int is the
        // value stored as the measured height.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(hSize, h));
    }

    /**
     * Static setters write one geometry field and return the value written, so a call can sit
     * inside an expression.
     */
    public static int setTopValue(GaugeView gaugeView, int i) {
        gaugeView.top = i;
        return i;
    }

    public static int setBottomValue(GaugeView gaugeView, int i) {
        gaugeView.bottom = i;
        return i;
    }

    public static int setRightValue(GaugeView gaugeView, int i) {
        gaugeView.right = i;
        return i;
    }

    public static int setLeftValue(GaugeView gaugeView, int i) {
        gaugeView.left = i;
        return i;
    }

    /**
     * Static getters read the geometry fields; the layout listener uses them to derive width and
     * segmentWidth.
     */
    public static int getRightValue(GaugeView gaugeView) {
        return gaugeView.right;
    }

    public static int getLeftValue(GaugeView gaugeView) {
        return gaugeView.left;
    }

    public static int getWidthValue(GaugeView gaugeView) {
        return gaugeView.width;
    }

    public static int setWidthValue(GaugeView gaugeView, int i) {
        gaugeView.width = i;
        return i;
    }

    public static int setSegmentValue(GaugeView gaugeView, int i) {
        gaugeView.segmentWidth = i;
        return i;
    }
}
