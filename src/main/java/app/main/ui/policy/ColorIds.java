package app.main.ui.policy;

import com.weldeza.stepcount.R;

/**
 * Colours of the privacy policy dialog's links.
 */
public final class ColorIds {

    public static final int HIGHLIGHT_COLOR = R.color.splash_policy_highlight;

    public static final int LINK_COLOR = R.color.splash_policy_link;
}
