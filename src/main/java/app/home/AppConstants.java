package app.home;

import com.weldeza.stepcount.R;

public final class AppConstants {
    public static final int mainLayout = R.layout.tabs_wp_main;
    public static final int layoutAlt = R.layout.tabs_wp_alt;
    public static final int LAYOUT_CHART = R.layout.tabs_chart;
    public static final int CACHED_VIEW_LAYOUT = R.layout.tabs_cached_view;
    public static final int STEPS_OVERVIEW_LAYOUT = R.layout.tabs_steps_overview;
}
