// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

// An axis formatter written as getFormattedValue(value, axis).
public abstract class AxisValueFormatter extends ValueFormatter {
    public abstract String getFormattedValue(float value, AxisBase axis);

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
