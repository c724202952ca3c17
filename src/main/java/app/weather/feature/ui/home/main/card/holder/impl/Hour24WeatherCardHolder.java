/*
 * Fills the 24-hour card with sunrise and sunset times, an hourly description text and an hourly
 * chart that has labels aligned beside it. The constructor finds the views, puts "--/--"
 * placeholders in the sunrise and sunset fields and links the horizontal scroll view to the chart.
 * It also registers a coordinate listener, through which the chart reports top offsets used to
 * place the max and min temperature, air, wind and hour labels. bind reports an exposure event,
 * reads astronomy and extra data from WeatherBean, and passes the hourly list with sunrise and
 * sunset strings to the chart through setHourData.
 */
package app.weather.feature.ui.home.main.card.holder.impl;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.weather.AstronomyBean;
import org.brilaria.leblanc.weather.core.bean.weather.ExtraBean;
import org.brilaria.leblanc.weather.core.bean.weather.Hour24WthBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherCurrentBean;
import org.brilaria.leblanc.weather.core.view.hour.IndexHorizontalScrollView;
import org.brilaria.leblanc.weather.core.view.hour.WeatherHourView;

import app.weather.feature.ui.home.main.card.holder.BaseCardHolder;
import app.weather.feature.ui.home.util.EventTracker;

public class Hour24WeatherCardHolder extends BaseCardHolder {

    /**
     * slotZero holds the sunrise text, slotOne the sunset text and slotTwo the hourly description
     * text.
     */
    public TextView slotZero;
    public TextView slotOne;
    public TextView slotTwo;
    /**
     * slotThree is the card container that receives the click listener in bind.
     */
    public View slotThree;
    public WeatherHourView slotFour;
    public IndexHorizontalScrollView slotFive;

    public Hour24WeatherCardHolder(@NonNull View itemView) {
        super(itemView);
        slotThree = itemView.findViewById(R.id.cl_card_container);
        slotZero = itemView.findViewById(R.id.sunriseTimeText);
        slotOne = itemView.findViewById(R.id.sunsetTimeText);
        slotTwo = itemView.findViewById(R.id.weatherWarningText);
        slotZero.setText("--/--");
        slotOne.setText("--/--");
        slotFive = itemView.findViewById(R.id.indexHorizontalScrollView);
        slotFour = itemView.findViewById(R.id.weather);
        // slotFour is looked up just before this call, so the scroll view receives a chart view
        // found in this layout.
        slotFive.setToday24HourView(slotFour);

        TextView maxTemp = itemView.findViewById(R.id.tv_hour_max_timp);
        TextView minTemp = itemView.findViewById(R.id.tv_hour_min_timp);
        final TextView air = itemView.findViewById(R.id.tv_hour_air);
        final TextView wind = itemView.findViewById(R.id.tv_hour_wind);
        final TextView hourTv = itemView.findViewById(R.id.hourText);
        final FrameLayout leftPanel = itemView.findViewById(R.id.leftPanel);

        // Aligns the side labels with the coordinates reported by the hour chart
        WeatherHourView.HourCoordinateListener listener = new WeatherHourView.HourCoordinateListener() {
            // Only this callback makes leftPanel visible, so the panel keeps its layout visibility
            // until the chart reports a maximum temperature.
            @Override
            public void showMaxTemp(String temperature, int top) {
                leftPanel.setVisibility(View.VISIBLE);
                maxTemp.setText(temperature);
                ViewGroup.LayoutParams layoutParams = maxTemp.getLayoutParams();
                // The FrameLayout.LayoutParams copy constructor takes only width and height, so
                // any other margins from the XML are dropped. The reported top becomes the label's
                // top margin, and right gravity pins the label to the panel's right edge.
                FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(layoutParams);
                temp.topMargin = top;
                temp.gravity = Gravity.RIGHT;
                maxTemp.setLayoutParams(temp);
            }

            // The minimum label is only moved here, and its visibility is left as the layout set
            // it.
            @Override
            public void showMinTemp(String temperature, int top) {
                minTemp.setText(temperature);
                ViewGroup.LayoutParams layoutParams = minTemp.getLayoutParams();
                FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(layoutParams);
                temp.topMargin = top;
                temp.gravity = Gravity.RIGHT;
                minTemp.setLayoutParams(temp);
            }

            // The air label is the only other label this listener makes visible.
            @Override
            public void showAir(int top) {
                air.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = air.getLayoutParams();
                FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(layoutParams);
                temp.topMargin = top;
                temp.gravity = Gravity.RIGHT;
                air.setLayoutParams(temp);
            }

            // The wind and hour labels are moved but never shown or hidden by the listener.
            @Override
            public void showWind(int top) {
                ViewGroup.LayoutParams layoutParams = wind.getLayoutParams();
                FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(layoutParams);
                temp.topMargin = top;
                temp.gravity = Gravity.RIGHT;
                wind.setLayoutParams(temp);
            }

            @Override
            public void showHour(int top) {
                ViewGroup.LayoutParams layoutParams = hourTv.getLayoutParams();
                FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(layoutParams);
                temp.topMargin = top;
                temp.gravity = Gravity.RIGHT;
                hourTv.setLayoutParams(temp);
            }
        };
        // The listener is registered only after every label it captures has been looked up.
        slotFour.setCoordinateListener(listener);

    }

    /**
     * Only the two placeholder texts are restored, while the description text, its visibility and
     * the chart keep their last state.
     */
    @Override
    public void reset() {
        slotZero.setText("--/--");
        slotOne.setText("--/--");
    }

    /**
     * Passes the data straight to the chart, and final stops subclasses from overriding this step.
     */
    public final void setHourData(final List<Hour24WthBean> hourBean,String sunRise,String sunSet){
        slotFour.setData(hourBean,sunRise,sunSet);
    }

    @Override
    public void bind(WeatherBean weather, String identity, String localDate) {
        // A null weather returns before the exposure report, so no event is sent for it.
        if (weather == null) {
            return;
        }
        // The exposure is reported on every non-null bind, so rebinding the same card reports it
        // again.
        EventTracker.reportExposure("weather_24hour");
        WeatherCurrentBean current = weather.getCurrent();
        // Without astronomy data the sunrise, sunset and description views are left as they were,
        // which after reset means "--/--".
        if (current != null && current.getAstronomy() != null) {
            String sunrise = current.getAstronomy().getSunrise();
            String sunset = current.getAstronomy().getSunset();
            slotZero.setText(sunrise);
            slotOne.setText(sunset);
            ExtraBean extra = weather.getExtra();
            // The description is shown only when extra data exists, and the value from
            // getHourly_desc is set as-is, even when it is null.
            if (extra != null) {
                String desc = extra.getHourly_desc();
                slotTwo.setText(desc);
                slotTwo.setVisibility(View.VISIBLE);
            }else {
                slotTwo.setVisibility(View.GONE);
            }

        }
        if (weather.getHour24_wth() !=  null){
            // Astronomy is read again here because the block above may have been skipped when
            // current or its astronomy was null.
            AstronomyBean astronomy = current != null ? current.getAstronomy() : null;
            // The click listener is attached only when hourly data exists, it replaces any earlier
            // listener and it only reports the click event.
            slotThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.reportClick("weather_24hour");
                }
            });
            // When astronomy is missing, empty strings stand in for the sunrise and sunset passed
            // to the chart.
            setHourData(weather.getHour24_wth(), astronomy !=  null ? astronomy.getSunrise(): "", astronomy != null ? astronomy.getSunset() : "");
        }
    }
}
