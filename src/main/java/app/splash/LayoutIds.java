package app.splash;

import com.weldeza.stepcount.R;

/**
 * The privacy policy dialog's layout and link colours.
 */
public final class LayoutIds {

    public static final int POLICY_DIALOG = R.layout.splash_policy_dialog;

    public static final int highlightColor = R.color.splash_policy_highlight;

    public static final int linkColor = R.color.splash_policy_link;
}
