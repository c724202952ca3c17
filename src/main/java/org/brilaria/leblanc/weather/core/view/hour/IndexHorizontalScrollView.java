package org.brilaria.leblanc.weather.core.view.hour;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Scrolls the 24-hour chart and tells it which column is under the middle of the view. */
public class IndexHorizontalScrollView extends HorizontalScrollView {
    private WeatherHourView hourView;

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToday24HourView(WeatherHourView hourView) {
        this.hourView = hourView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (hourView != null) {
            hourView.setScrollPosition(l, getWidth());
        }
    }
}
