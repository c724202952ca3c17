package app.home;

import com.weldeza.stepcount.R;

public final class AppConstants {
    public static final int homeLayoutId = R.layout.weather_home;
    public static final int layout = R.layout.weather_item_list;
    public static final int itemLayout = R.layout.weather_item_list_row;
}
