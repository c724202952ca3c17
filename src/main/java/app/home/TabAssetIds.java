/*
 * Static copies of the tabs_wp tab drawables from R, whose slot numbers carry no order: slotTwo
 * and slotThree are tab one, slotNine and slotEighth tab two, slotSix and slotSeven tab three, and
 * slotFour and slotFive tab four.
 */
package app.home;

import com.weldeza.stepcount.R;

// Tab icons of the step-counter home, each tab's unselected and selected icon.
public final class TabAssetIds {
    public static final int slotTwo = R.drawable.tabs_wp_tab_one_selected;
    public static final int slotThree = R.drawable.tabs_wp_tab_one;
    public static final int slotNine = R.drawable.tabs_wp_tab_two_selected;
    public static final int slotEighth = R.drawable.tabs_wp_tab_two;
    public static final int slotSix = R.drawable.tabs_wp_tab_three_selected;
    public static final int slotSeven = R.drawable.tabs_wp_tab_three;
    public static final int slotFour = R.drawable.tabs_wp_tab_four_selected;
    public static final int slotFive = R.drawable.tabs_wp_tab_four;
}
