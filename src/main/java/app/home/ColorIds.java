/*
 * Static copies of the tabs_wp color ids: a dark and a light bar color, and the plain and selected
 * text colors in normal and on-dark forms.
 */
package app.home;

import com.weldeza.stepcount.R;

public final class ColorIds {
    public static final int slotTwo = R.color.tabs_wp_bar_dark;
    public static final int slotThree = R.color.tabs_wp_text_selected_on_dark;
    public static final int slotFour = R.color.tabs_wp_text_on_dark;
    public static final int slotFive = R.color.tabs_wp_bar_light;
    public static final int slotEight = R.color.tabs_wp_text_selected;
    public static final int slotSeventeen = R.color.tabs_wp_text;
}
