/*
 * Router-registered screen that only inflates the calendar layout once the base activity's own
 * onCreate has run; it keeps no state and handles no input.
 */
package app.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.module.home.ToolActivityLayouts;
import com.weldeza.stepcount.base.activity.BaseActivity;

/**
 * CalendarActivity
 *
 * Screen that shows the calendar layout.
 */
@Route(path = "/wp_count/CalendarActivity")
public final class CalendarActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ToolActivityLayouts.layoutCalendar);
    }
}
