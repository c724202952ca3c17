/*
 * Copies the app's layout resource ids from the generated R class into static constants that other
 * code reads.
 */
package app.home;

import com.weldeza.stepcount.R;

public final class AppConstants {
    /**
     * Each value is whatever id the resource build assigned, so it holds only within the same
     * build of the app; these four point at the tabs_ layouts.
     */
    public static final int mainLayout = R.layout.tabs_wp_main;
    public static final int layoutAlt = R.layout.tabs_wp_alt;
    public static final int LAYOUT_CHART = R.layout.tabs_chart;
    public static final int CACHED_VIEW_LAYOUT = R.layout.tabs_cached_view;
    public static final int STEPS_OVERVIEW_LAYOUT = R.layout.tabs_steps_overview;
    /**
     * From here through mineLayout, the constants point at the steptools_ layouts.
     */
    public static final int layoutGender = R.layout.steptools_gender;
    public static final int INTRO_TAB_LAYOUT = R.layout.steptools_intro_tab;
    public static final int valueSliderLayout = R.layout.steptools_value_slider;
    public static final int targetLayout = R.layout.steptools_target;
    public static final int layoutId = R.layout.steptools_picker;
    public static final int gaugingLayout = R.layout.steptools_gauging;
    public static final int layoutHealth = R.layout.steptools_health;
    public static final int layoutContent = R.layout.steptools_content;
    public static final int mineLayout = R.layout.steptools_mine;
    /**
     * The next three are the weather_ layouts, followed by the web fragment layout.
     */
    public static final int homeLayoutId = R.layout.weather_home;
    public static final int layout = R.layout.weather_item_list;
    public static final int itemLayout = R.layout.weather_item_list_row;
    public static final int webLayout = R.layout.web_fragment;
    /**
     * The last two are the coin_limit_ layouts.
     */
    public static final int DIALOG_COUNTDOWN_LAYOUT = R.layout.coin_limit_countdown;
    public static final int DIALOG_MESSAGE_LAYOUT = R.layout.coin_limit_message;
}
