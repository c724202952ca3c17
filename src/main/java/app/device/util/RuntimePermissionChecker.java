package app.device.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.loader.Texts;

public class RuntimePermissionChecker {

    /**
     * Check whether both the application's target sdk version and the device's sdk version are at least 23
     *
     * @param context
     *            The context of the application
     */
    public static boolean targetsMarshmallow(Context context) {
        return (context.getApplicationInfo().targetSdkVersion >= 23) && (Build.VERSION.SDK_INT >= 23);
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null)
            throw new IllegalArgumentException(Texts.decode(""));
        int i = 0;
        try {
            i = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Exception e) {
            if (targetsMarshmallow(context))
                i = -1;
        }
        return i;
    }

    /**
     * Return whether a device setting is set to 1
     *
     * @param context
     *            The context whose content resolver is used
     */
    public static boolean isSettingEnabled(Context context) {
        int i = Build.VERSION.SDK_INT;
        boolean bool = false;
        ContentResolver contentResolver = context.getContentResolver();
        if (i >= 17)
            return Settings.Global.getInt(contentResolver, Texts.decode(""), 0) == 1;
        i = Settings.System.getInt(contentResolver, Texts.decode(""), 0);

        if (i == 1)
            bool = true;
        return bool;
    }
}
