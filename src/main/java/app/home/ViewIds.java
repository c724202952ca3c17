package app.home;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int stepsText = R.id.tabs_steps_text;
    public static final int chart = R.id.tabs_chart;
    public static final int progressRing = R.id.tabs_progress_ring;
    public static final int timeText = R.id.tabs_time_text;
    public static final int distanceText = R.id.tabs_distance_text;
    public static final int caloriesText = R.id.tabs_calories_text;
    public static final int stepsDetailText = R.id.tabs_steps_detail_text;
    public static final int statsText1 = R.id.tabs_stats_text1;
    public static final int statsText2 = R.id.tabs_stats_text2;
    public static final int durationText = R.id.tabs_duration_text;
    public static final int navigateLayout = R.id.tabs_navigate_layout;
}
