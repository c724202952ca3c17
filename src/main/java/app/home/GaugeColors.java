package app.home;

import com.weldeza.stepcount.R;

public final class GaugeColors {
    public static final int slotOne = R.color.steptools_gauge_label;
    public static final int slotFive = R.color.steptools_gauge_pointer;
    public static final int slotSeven = R.color.steptools_gauge_value;
    public static final int slotNine = R.color.steptools_gauge_low;
    public static final int slotThirteen = R.color.steptools_gauge_normal;
    public static final int slotTwenty = R.color.steptools_gauge_high;
    public static final int slotTwentySix = R.color.steptools_gauge_danger;
}
