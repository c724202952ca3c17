package app.core.module.home;

import com.weldeza.stepcount.R;

public final class ToolActivityLayouts {
    public static final int layoutCalendar = R.layout.steptools_calendar;
    public static final int layoutSports = R.layout.steptools_sports;
    public static final int layoutWeb = R.layout.web_activity;
}
