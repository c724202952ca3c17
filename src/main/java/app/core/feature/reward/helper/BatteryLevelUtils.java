/*
 * Reads integer property 4 from the system BatteryManager and returns 0 when the context is null.
 */
package app.core.feature.reward.helper;

import android.content.Context;
import android.os.BatteryManager;

import app.loader.Texts;

public class BatteryLevelUtils {
    public static int getBatteryLevel(Context context) {
        if (context == null) {
            return 0;
        }
        return ((BatteryManager) context.getSystemService(Texts.decode(""))).getIntProperty(4);
    }
}
