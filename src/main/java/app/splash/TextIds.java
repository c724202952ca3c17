package app.splash;

import com.weldeza.stepcount.R;

/**
 * Layout of the privacy dialog (PrivacyPolicyDialog).
 */
public final class TextIds {

    public static final int privacyDialog = R.layout.splash_policy_dialog;
}
