/*
 * Resource ids of the privacy dialog's agree button, disagree button and message text. Each id is
 * declared twice, once under an upper-case name and once under a camel-case name.
 */
package app.splash;

import com.weldeza.stepcount.R;

/**
 * Views of the privacy policy dialogs.
 */
public final class ViewIds {

    public static final int AGREE_BUTTON = R.id.splash_policy_agree;

    public static final int DISAGREE_BUTTON = R.id.splash_policy_disagree;

    public static final int CONTENT_TEXT = R.id.splash_policy_text;

    public static final int agreeButton = R.id.splash_policy_agree;

    public static final int disagreeButton = R.id.splash_policy_disagree;

    public static final int messageText = R.id.splash_policy_text;
}
