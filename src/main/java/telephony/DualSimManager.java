/*
 * Reports how many phone slots the device has, and reads one device id per slot when there are at
 * least two. The constructor fixes the count: from the platform phone count on API 23 and up, or
 * from the maximum active subscription count on API 22. Both getDeviceIds and hasMultipleSims read
 * that count.
 */
package telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DualSimManager {
    public final TelephonyManager telephonyManager;
    public final int phoneCount;

    @TargetApi(22)
    public DualSimManager(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (Build.VERSION.SDK_INT >= 23) {
            phoneCount = telephonyManager.getPhoneCount();
            return;
        }
        // Stays -1 when the subscription call throws an Error, as on releases that lack it, which
        // makes the manager report fewer than two SIMs.
        int maxCount = -1;
        try {
            maxCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
        } catch (Error e) {
        }
        phoneCount = maxCount;
    }

    public List<String> getDeviceIds() {
        if (phoneCount > 1) {
            List<String> deviceIds = new ArrayList<>(phoneCount);
            if (Build.VERSION.SDK_INT >= 23) {
                for (int i = 0; i < phoneCount; i++) {
                    deviceIds.add(telephonyManager.getDeviceId(i));
                }
            } else {
                try {
                    // Below API 23, the per-slot getDeviceId(int) is looked up by reflection. If
                    // the lookup or any call fails, the list keeps only the ids read before the
                    // failure, possibly none.
                    Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", new Class[]{Integer.TYPE});
                    for (int i = 0; i < phoneCount; i++) {
                        deviceIds.add((String) getDeviceId.invoke(telephonyManager, new Object[]{Integer.valueOf(i)}));
                    }
                } catch (Exception e) {
                }
            }
            return deviceIds;
        } else {
            // Null, not an empty list, for a slot count of zero, one, or unknown (-1).
            return null;
        }
    }

    public boolean hasMultipleSims() {
        return phoneCount > 1;
    }
}
