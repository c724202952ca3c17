/*
 * Gives the home back-press hint string id a constant name.
 */
package com.app.common.main;

import com.weldeza.stepcount.R;

public final class StringIds {
    public static final int BACK_PRESS_HINT = R.string.home_back_press_hint;
}
