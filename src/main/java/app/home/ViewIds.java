package app.home;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int weatherList = R.id.weather_list;
    public static final int listButton = R.id.weather_list_button;
    public static final int CITY = R.id.weather_city;
    public static final int DISTRICT = R.id.weather_district;
    public static final int TEMPERATURE = R.id.weather_temperature;
    public static final int WEATHER_ICON = R.id.weather_icon;
    public static final int LOCATE_ICON = R.id.weather_locate_icon;
    public static final int WEATHER_TEXT = R.id.weather_text;
    public static final int WIND = R.id.weather_wind;
    public static final int FORECAST_ICON_1 = R.id.weather_forecast_icon_1;
    public static final int FORECAST_ICON_2 = R.id.weather_forecast_icon_2;
    public static final int FORECAST_TEXT_1 = R.id.weather_forecast_text_1;
    public static final int FORECAST_TEXT_2 = R.id.weather_forecast_text_2;
    public static final int RANGE_1 = R.id.weather_range_1;
    public static final int RANGE_2 = R.id.weather_range_2;
    public static final int cityLayout = R.id.weather_add_type_1;
    public static final int nameLayout = R.id.weather_add_type_2;
    public static final int titleLayout = R.id.weather_add_type_3;
    public static final int unitLayout = R.id.weather_add_type_4;
    public static final int cancelButton = R.id.weather_add_cancel;
    public static final int saveButton = R.id.weather_add_save;
    public static final int cityText = R.id.weather_add_city;
    public static final int inputName = R.id.weather_add_name;
    public static final int type = R.id.weather_row_type;
    public static final int date = R.id.weather_row_date;
    public static final int value = R.id.weather_row_value;
    public static final int remove = R.id.weather_row_remove;
    public static final int empty = R.id.weather_row_empty;
}
