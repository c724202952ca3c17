package core.base.startup.intercept;

import android.app.Application;

import androidx.core.os.UserManagerCompat;

/**
 * Decides at start whether the rest of the start must wait: while the device user is still locked
 * (direct boot) the app's credential-protected storage can't be used, so the start stops there.
 */
public final class StartupInterceptor {
    public static final StartupInterceptor INSTANCE = new StartupInterceptor();

    public boolean intercept;

    private StartupInterceptor() {
    }

    public final void init(Application app) {
        intercept = !UserManagerCompat.isUserUnlocked(app);
    }

    public final boolean shouldIntercept() {
        return intercept;
    }
}
