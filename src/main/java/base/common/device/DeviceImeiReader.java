package base.common.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's IMEIs, as far as the app may read them.
 */
public final class DeviceImeiReader {

    public static List<String> getImeis(Context context) {
        List<String> imeis = new ArrayList<>();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return imeis;
        }
        for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
            try {
                String imei = manager.getImei(slot);
                if (imei != null && !imei.isEmpty()) {
                    imeis.add(imei);
                }
            } catch (SecurityException denied) {
                // reading the IMEI needs a permission the app does not hold
            }
        }
        return imeis;
    }
}
