package app.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id as the system gives it (ANDROID_ID).
 */
public final class DeviceInfo {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private DeviceInfo() {
    }
}
