/*
 * Gives the home tab drawables constant names; tabs one, two and four each have a plain id and an
 * icon id, while tab three has only the plain one.
 */
package com.app.common.main;

import com.weldeza.stepcount.R;

public final class DrawableIds {
    public static final int TAB_ONE = R.drawable.home_tab_one;
    public static final int TAB_ONE_ICON = R.drawable.home_tab_one_icon;
    public static final int TAB_TWO = R.drawable.home_tab_two;
    public static final int TAB_TWO_ICON = R.drawable.home_tab_two_icon;
    public static final int TAB_THREE = R.drawable.home_tab_three;
    public static final int TAB_FOUR = R.drawable.home_tab_four;
    public static final int TAB_FOUR_ICON = R.drawable.home_tab_four_icon;
}
