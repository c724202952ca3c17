package app.home.ui.common;

import com.weldeza.stepcount.R;

public final class ChartColors {
    public static final int LINE_COLOR = R.color.tabs_chart_axis_line;
}
