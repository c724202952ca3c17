package app.base.core.common.privacy;

import android.content.Context;

import app.splash.ActivityStack;

/**
 * Whether the app still runs limited: the user hasn't yet agreed to the privacy policy (the
 * answer that the splash stores).
 */
public final class PrivacyState {

    public static final PrivacyState setLimitEnabled = new PrivacyState();

    public boolean isLimited(Context context) {
        return !ActivityStack.enabled();
    }
}
