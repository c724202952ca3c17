/*
 * Gives the home tab bar's normal and selected color ids constant names.
 */
package com.app.common.main;

import com.weldeza.stepcount.R;

public final class ColorIds {
    public static final int TAB_COLOR = R.color.home_tab_color;
    public static final int TAB_SELECTED = R.color.home_tab_selected;
}
