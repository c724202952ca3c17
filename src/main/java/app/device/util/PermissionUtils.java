package app.device.util;

import android.content.Context;
import android.os.Process;

/**
 * Whether the app holds a permission: 0 (granted) or -1 (denied), as the package manager answers.
 */
public final class PermissionUtils {

    public static int checkPermission(Context context, String permission) {
        try {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private PermissionUtils() {
    }
}
