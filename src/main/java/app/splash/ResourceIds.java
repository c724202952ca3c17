/*
 * Resource ids of the privacy dialog strings. The two document titles appear twice, under
 * upper-case and camel-case names, and both names point to the same strings.
 */
package app.splash;

import com.weldeza.stepcount.R;

/**
 * Texts of the privacy policy dialogs.
 */
public final class ResourceIds {

    public static final int POLICY_TEXT = R.string.splash_policy_text;

    public static final int USER_AGREEMENT = R.string.splash_user_agreement;

    public static final int PRIVACY_POLICY = R.string.splash_privacy_policy;

    public static final int agreementText = R.string.splash_privacy_dialog_text;

    public static final int privacyPolicyTitle = R.string.splash_privacy_policy;

    public static final int userAgreementTitle = R.string.splash_user_agreement;
}
