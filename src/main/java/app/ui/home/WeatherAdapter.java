/*
 * Binds one weather summary per list row: convert reads the item's nested weather result and fills
 * city, district, current temperature, icon, description, wind and two forecast days into
 * whichever views the row layout provides. Every value is reached through a chain of nullable
 * fields, and a missing link falls back to a default instead of throwing. The locate icon is shown
 * only for valid items and forwards clicks to one adapter-wide listener assigned through
 * setListener, so clicks do nothing until a listener is set.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.brilaria.leblanc.weather.core.bean.weather.ForecastBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherCurrentBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean;
import org.brilaria.leblanc.weather.core.bean.weather.WindBean;
import org.brilaria.leblanc.weather.core.utils.WeatherUtil;
import org.brilaria.leblanc.weather.core.utils.WeatherUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.identity.AppContext;

import app.weather.ui.main.WeatherCardLayout;
import app.home.ViewIds;
import app.weather.model.WeatherSummary;
import app.loader.Texts;

/**
 * Rows reuse their BaseViewHolder views, so each bind overwrites every view it touches, including
 * fallback values, to avoid showing data left from a recycled row.
 */
public final class WeatherAdapter extends BaseQuickAdapter<WeatherSummary, BaseViewHolder> {
    /**
     * Shared click callback for every row; null until setListener runs, and clicks are ignored
     * while it is null.
     */
    public Function0<Unit> listener;

    /**
     * The layout resource handed to the base adapter, which inflates it for each row.
     */
    public WeatherAdapter() {
        super(WeatherCardLayout.WEATHER_LAYOUT);
    }

    /**
     * Reads the listener at click time, so a listener set or replaced after a row was bound is
     * still the one invoked.
     */
    public static final void onViewClick(WeatherAdapter adapter, View view) {
        Function0<Unit> listener = adapter.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * getViewOrNull is used for each lookup, so any id missing from the layout is simply skipped
     * instead of failing the bind.
     */
    @Override
    public void convert(BaseViewHolder holder, WeatherSummary item) {
        TextView cityView = (TextView) holder.getViewOrNull(ViewIds.CITY);
        if (cityView != null) {
            cityView.setText(item.getCity());
        }
        TextView districtView = (TextView) holder.getViewOrNull(ViewIds.DISTRICT);
        if (districtView != null) {
            districtView.setText(item.getDistrict());
        }
        TextView temperatureView = (TextView) holder.getViewOrNull(ViewIds.TEMPERATURE);
        if (temperatureView != null) {
            StringBuilder temperatureText = new StringBuilder();
            WeatherResultBean result = item.getBean();
            WeatherBean weather;
            WeatherCurrentBean current;
            String temperature;
            // The fallback applies when the result, weather or current block is missing; otherwise
            // the cast truncates toward zero, so 23.7 shows as 23 and -3.9 as -3 before the degree
            // sign is appended.
            if (result == null || (weather = result.weather) == null || (current = weather.current) == null
                    || (temperature = Integer.valueOf((int) current.temp).toString()) == null) {
                temperature = Texts.decode("");
            }
            temperatureView.setText(temperatureText.append(temperature).append('\u00b0').toString());
        }
        WeatherResultBean result = item.getBean();
        String secondDayCode = null;
        WeatherBean weather;
        WeatherCurrentBean current;
        String currentCode;
        if (result != null && (weather = result.weather) != null && (current = weather.current) != null) {
            currentCode = current.code;
        } else {
            currentCode = null;
        }
        // A null code is passed when current data is missing; which icon that yields is decided
        // inside WeatherUtil.
        int weatherIcon = WeatherUtil.getWeatherIcon(currentCode);
        ImageView weatherIconView = (ImageView) holder.getViewOrNull(ViewIds.WEATHER_ICON);
        if (weatherIconView != null) {
            weatherIconView.setImageResource(weatherIcon);
        }
        ImageView locateView = (ImageView) holder.getViewOrNull(ViewIds.LOCATE_ICON);
        if (locateView != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so an invalid item removes the icon from the
            // layout instead of leaving a blank gap.
            locateView.setVisibility(item.isValid() ? 0 : 8);
            // Set again on every bind because row views are reused across items.
            locateView.setOnClickListener(view -> onViewClick(this, view));
        }
        WeatherResultBean textResult = item.getBean();
        WeatherBean textWeather;
        WeatherCurrentBean textCurrent;
        String weatherCode;
        if (textResult != null && (textWeather = textResult.weather) != null
                && (textCurrent = textWeather.current) != null) {
            weatherCode = textCurrent.getCode();
        } else {
            weatherCode = null;
        }
        // Falls back to an empty code when the second forecast day has none
        String safeSecondDayCode = "";
        // The description lookup gets an empty string rather than null when current data is
        // missing.
        if (weatherCode == null) {
            weatherCode = "";
        }
        TextView weatherTextView = (TextView) holder.getViewOrNull(ViewIds.WEATHER_TEXT);
        if (weatherTextView != null) {
            String weatherText = WeatherUtils.changeCode(weatherCode);
            // A null description falls back to the decoded text instead of passing null to
            // setText.
            weatherTextView.setText(weatherText == null ? Texts.decode("") : weatherText);
        }
        StringBuilder windText = new StringBuilder();
        Context directionContext = AppContext.getContext();
        WeatherResultBean windResult = item.getBean();
        float speed = 0.0F;
        WeatherBean windWeather;
        WeatherCurrentBean windCurrent;
        WindBean wind;
        float direction;
        // Missing wind data yields direction 0, so a direction label is still produced.
        if (windResult != null && (windWeather = windResult.weather) != null
                && (windCurrent = windWeather.current) != null && (wind = windCurrent.wind) != null) {
            direction = wind.direction;
        } else {
            direction = 0.0F;
        }
        StringBuilder windWithDirection = windText.append(WeatherUtil.getWindDirect(directionContext, direction));
        Context speedContext = AppContext.getContext();
        WeatherResultBean speedResult = item.getBean();
        // Speed stays 0.0 unless the whole chain down to wind exists; direction and speed are read
        // through separate chains of the same item.
        if (speedResult != null) {
            WeatherBean speedWeather = speedResult.weather;
            if (speedWeather != null) {
                WeatherCurrentBean speedCurrent = speedWeather.current;
                if (speedCurrent != null) {
                    WindBean speedWind = speedCurrent.wind;
                    if (speedWind != null) {
                        speed = speedWind.getSpeed();
                    }
                }
            }
        }
        // The direction label is followed directly by the speed label, with no separator added
        // here, and the result goes into one view.
        String windInfo = windWithDirection.append(WeatherUtil.getWindSpeed(speedContext, speed, true)).toString();
        TextView windView = (TextView) holder.getViewOrNull(ViewIds.WIND);
        if (windView != null) {
            windView.setText(windInfo);
        }
        WeatherResultBean forecastResult = item.getBean();
        WeatherBean forecastWeather;
        List<ForecastBean> forecast;
        // A missing forecast list leaves both forecast days null, so their icons, texts and ranges
        // all take fallbacks.
        if (forecastResult != null && (forecastWeather = forecastResult.weather) != null) {
            forecast = forecastWeather.forecast;
        } else {
            forecast = null;
        }
        ForecastBean firstDay;
        if (forecast != null) {
            // getOrNull returns null for a list shorter than two, so the second entry, at index 1,
            // fills the first forecast slot and index 0 is not displayed.
            firstDay = CollectionsKt.getOrNull(forecast, 1);
        } else {
            firstDay = null;
        }
        int firstDayIcon = WeatherUtil.getWeatherIcon(firstDay != null ? firstDay.code : null);
        ImageView firstDayIconView = (ImageView) holder.getViewOrNull(ViewIds.FORECAST_ICON_1);
        if (firstDayIconView != null) {
            firstDayIconView.setImageResource(firstDayIcon);
        }
        TextView firstDayTextView = (TextView) holder.getViewOrNull(ViewIds.FORECAST_TEXT_1);
        if (firstDayTextView != null) {
            String firstDayCode;
            if (firstDay != null) {
                firstDayCode = firstDay.code;
            } else {
                firstDayCode = null;
            }
            // The description lookup gets an empty string when the day or its code is missing.
            if (firstDayCode == null) {
                firstDayCode = "";
            }
            String firstDayText = WeatherUtils.changeCode(firstDayCode);
            firstDayTextView.setText(firstDayText == null ? Texts.decode("") : firstDayText);
        }
        TextView firstDayRangeView = (TextView) holder.getViewOrNull(ViewIds.RANGE_1);
        if (firstDayRangeView != null) {
            StringBuilder rangeText = new StringBuilder();
            String min;
            // Minimum and maximum are truncated to int like the current temperature; a forecast of
            // 12.8 to 21.4 shows 12, the decoded separator, 21 and the degree sign.
            if (firstDay == null || (min = Integer.valueOf((int) firstDay.min).toString()) == null) {
                min = Texts.decode("");
            }
            StringBuilder rangeWithMin = rangeText.append(min).append(Texts.decode(""));
            String max;
            if (firstDay == null || (max = Integer.valueOf((int) firstDay.max).toString()) == null) {
                max = Texts.decode("");
            }
            firstDayRangeView.setText(rangeWithMin.append(max).append('\u00b0').toString());
        }
        ForecastBean secondDay;
        if (forecast != null) {
            // The third entry, at index 2, fills the second slot; a list with fewer than three
            // entries leaves it null.
            secondDay = CollectionsKt.getOrNull(forecast, 2);
        } else {
            secondDay = null;
        }
        int secondDayIcon = WeatherUtil.getWeatherIcon(secondDay != null ? secondDay.code : null);
        ImageView secondDayIconView = (ImageView) holder.getViewOrNull(ViewIds.FORECAST_ICON_2);
        if (secondDayIconView != null) {
            secondDayIconView.setImageResource(secondDayIcon);
        }
        TextView secondDayTextView = (TextView) holder.getViewOrNull(ViewIds.FORECAST_TEXT_2);
        if (secondDayTextView != null) {
            // secondDayCode starts null and safeSecondDayCode starts empty, so a missing day or
            // code sends an empty string to changeCode.
            if (secondDay != null) {
                secondDayCode = secondDay.code;
            }
            if (secondDayCode != null) {
                safeSecondDayCode = secondDayCode;
            }
            String secondDayText = WeatherUtils.changeCode(safeSecondDayCode);
            secondDayTextView.setText(secondDayText == null ? Texts.decode("") : secondDayText);
        }
        TextView secondDayRangeView = (TextView) holder.getViewOrNull(ViewIds.RANGE_2);
        if (secondDayRangeView != null) {
            StringBuilder rangeText = new StringBuilder();
            String min;
            // Same truncation and fallback rules as the first slot's range.
            if (secondDay == null || (min = Integer.valueOf((int) secondDay.min).toString()) == null) {
                min = Texts.decode("");
            }
            StringBuilder rangeWithMin = rangeText.append(min).append(Texts.decode(""));
            String max;
            if (secondDay == null || (max = Integer.valueOf((int) secondDay.max).toString()) == null) {
                max = Texts.decode("");
            }
            secondDayRangeView.setText(rangeWithMin.append(max).append('\u00b0').toString());
        }
    }

    /**
     * Replaces any earlier callback for all rows; passing null makes locate clicks do nothing.
     */
    public final void setListener(Function0<Unit> listener) {
        this.listener = listener;
    }
}
