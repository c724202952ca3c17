package app.home;

import com.weldeza.stepcount.R;

public final class MainTabViewIds {
    public static final int pagerId = R.id.tabs_wp_pager;
    public static final int tabBarId = R.id.tabs_wp_tab_bar;
}
