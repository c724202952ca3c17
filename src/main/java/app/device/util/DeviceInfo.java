package app.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id as a crash report names it: its Android id.
 */
public final class DeviceInfo {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private DeviceInfo() {
    }
}
