/*
 * Gives the home tab bar and content container view ids constant names.
 */
package com.app.common.main;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int TAB_BAR = R.id.home_tab_bar;
    public static final int CONTAINER = R.id.home_container;
}
