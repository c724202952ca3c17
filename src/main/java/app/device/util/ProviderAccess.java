package app.device.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Whether the app's own content provider (its authority from PackageKeys) is registered and so open to others.
 */
public final class ProviderAccess {

    public static boolean isRegistered(Context context) {
        try {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(PackageKeys.getAuthority(context), 0);
            return info != null && info.enabled;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private ProviderAccess() {
    }
}
