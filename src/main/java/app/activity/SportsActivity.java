/*
 * Router-registered screen, reached through the path in its route annotation, that does nothing
 * beyond inflating the sports layout after the base activity's onCreate.
 */
package app.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.module.home.ToolActivityLayouts;
import com.weldeza.stepcount.base.activity.BaseActivity;

/**
 * SportsActivity
 *
 * Screen that shows the sports layout.
 */
@Route(path = "/wp_count/SportsActivity")
public final class SportsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ToolActivityLayouts.layoutSports);
    }
}
