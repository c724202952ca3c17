package ui;

import android.content.Context;
import android.util.AttributeSet;

import widget.ValueSeekBar;

/**
 * A value slider of the onboarding page: its range comes from the layout (android:max).
 */
public class StartValueSlider extends ValueSeekBar {
    public StartValueSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
