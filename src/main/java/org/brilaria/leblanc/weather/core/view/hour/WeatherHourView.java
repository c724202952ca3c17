/*
 * setData copies the hours, asks for a new layout and a redraw, and posts reportCoordinates so the
 * listener gets positions after the call returns. Width is one 48dp column per hour, and height
 * ends at the top of the fourth row, so an empty list measures zero wide. The chart spans 20dp to
 * 100dp, and range's lowest and highest temperatures map to its bottom and top.
 */
package org.brilaria.leblanc.weather.core.view.hour;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.core.bean.weather.Hour24WthBean;

/**
 * The next 24 hours as a temperature line over one column per hour, with rows for the air quality
 * index, the wind speed and the hour below it. It tells its listener where the highest and lowest
 * temperatures and each row lie, so that the side labels can stand beside them. The column under
 * the scroll position (see {@link IndexHorizontalScrollView}) is marked.
 */
public class WeatherHourView extends View {
    public interface HourCoordinateListener {
        void showMaxTemp(String temperature, int top);

        void showMinTemp(String temperature, int top);

        void showAir(int top);

        void showWind(int top);

        void showHour(int top);
    }

    private final List<Hour24WthBean> hours = new ArrayList<>();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint();
    private final float density;
    private HourCoordinateListener listener;
    /**
     * Starts at 0, so the first column is marked until the scroll view reports a position.
     */
    private int markedColumn;

    public WeatherHourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        line.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        text.setTextSize(12 * density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.rgb(0x21, 0x21, 0x21));
        mark.setColor(Color.argb(0x22, 0x1E, 0x88, 0xE5));
    }

    public void setCoordinateListener(HourCoordinateListener listener) {
        this.listener = listener;
    }

    public void setData(List<Hour24WthBean> data, String sunrise, String sunset) {
        hours.clear();
        if (data != null) {
            hours.addAll(data);
        }
        requestLayout();
        invalidate();
        // Posted rather than called here, so it runs on a later pass of the main loop. With no
        // listener or no hours it does nothing.
        post(this::reportCoordinates);
    }

    /** Marks the column that lies under the scroll position. */
    public void setScrollPosition(int scrollX, int visibleWidth) {
        // Example at density 2: columns are 96px. With scrollX 300 and visibleWidth 400, the
        // middle lies at 500px, and 500/96 truncates to column 5.
        int column = (int) ((scrollX + visibleWidth / 2f) / columnWidth());
        if (column != markedColumn) {
            markedColumn = column;
            invalidate();
        }
    }

    private float columnWidth() {
        return 48 * density;
    }

    private float chartTop() {
        return 20 * density;
    }

    private float chartBottom() {
        return 100 * density;
    }

    private float rowTop(int row) {
        // At density 1, rows 0, 1, 2 and 3 begin at 112, 136, 160 and 184px. The last of these is
        // the measured height.
        return chartBottom() + 12 * density + row * 24 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (hours.size() * columnWidth()), (int) rowTop(3));
    }

    private float tempY(float temp, float min, float max) {
        // When all temperatures are equal, the span falls back to 1 to avoid dividing by zero, and
        // every point sits on the chart's bottom.
        float span = max > min ? max - min : 1;
        // At density 1 with min 10 and max 20, a 15-degree hour maps to 100 - 0.5 * 80 = 60px.
        return chartBottom() - (temp - min) / span * (chartBottom() - chartTop());
    }

    private float[] range() {
        // These start values make the first hour replace both. With no hours they stay as set,
        // which is why callers check for an empty list first.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Hour24WthBean hour : hours) {
            min = Math.min(min, hour.temp);
            max = Math.max(max, hour.temp);
        }
        return new float[]{min, max};
    }

    private void reportCoordinates() {
        if (listener == null || hours.isEmpty()) {
            return;
        }
        float[] range = range();
        // The temperature text truncates, so 23.7 shows as 23°. If all hours share one
        // temperature, both labels land on the chart's bottom.
        listener.showMaxTemp((int) range[1] + "°", (int) tempY(range[1], range[0], range[1]));
        listener.showMinTemp((int) range[0] + "°", (int) tempY(range[0], range[0], range[1]));
        listener.showAir((int) rowTop(0));
        listener.showWind((int) rowTop(1));
        listener.showHour((int) rowTop(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hours.isEmpty()) {
            return;
        }
        float[] range = range();
        float width = columnWidth();
        // Drawn first, so the line and labels sit on top of it.
        canvas.drawRect(markedColumn * width, 0, (markedColumn + 1) * width, getHeight(), mark);
        Path path = new Path();
        for (int i = 0; i < hours.size(); i++) {
            Hour24WthBean hour = hours.get(i);
            // Each point sits at its column's centre: with 96px columns, hour 2 is at 240px.
            float x = i * width + width / 2;
            float y = tempY(hour.temp, range[0], range[1]);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawText((int) hour.temp + "°", x, y - 6 * density, text);
            // Adding the text size puts each label's baseline one text height below its row top,
            // so the text falls inside the row.
            float baseline = text.getTextSize();
            canvas.drawText(String.valueOf(hour.aqi), x, rowTop(0) + baseline, text);
            canvas.drawText((int) hour.wspd + "km/h", x, rowTop(1) + baseline, text);
            canvas.drawText(hour.time == null ? "" : hour.time, x, rowTop(2) + baseline, text);
        }
        canvas.drawPath(path, line);
    }
}
