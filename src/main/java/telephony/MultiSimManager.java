/*
 * Reads device ids for slots 0 and 1 from the multi-SIM telephony service, using reflection on its
 * manager class. The constructor fetches the service and class and asks whether multi-SIM is
 * enabled. getDeviceIds refuses only when that answer was no.
 */
package telephony;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MultiSimManager {
  public final Object telephonyService;
  public final Class<?> managerClass;
  // -1 when unknown, 0 when multi-SIM is disabled, 1 when enabled
  public final int multiSimState;

  public MultiSimManager(Context context) {
    telephonyService = context.getSystemService("phone_msim");
    if (telephonyService != null) {
      Class clazz = null;
      try {
        clazz = Class.forName("android.telephony.MSimTelephonyManager");
      } catch (ClassNotFoundException e) {
      }
      managerClass = clazz;
      int state = -1;
      try {
        // If the class failed to load, clazz is null and the resulting exception is caught,
        // leaving the state unknown.
        state = ((Boolean) clazz.getMethod("isMultiSimEnabled")
            .invoke(telephonyService)).booleanValue() ? 1 : 0;
      } catch (Exception e) {
      }
      multiSimState = state;
    } else {
      managerClass = null;
      multiSimState = -1;
    }
  }

  public List<String> getDeviceIds() {
    // An unknown state (-1) still tries the lookup; only an explicit 0 returns null.
    if ((managerClass != null) && (multiSimState != 0)) {
      try {
        Method getDeviceId = managerClass.getMethod("getDeviceId", Integer.TYPE);
        return Arrays.asList((String) getDeviceId.invoke(telephonyService, 0),
            (String) getDeviceId.invoke(telephonyService, 1));
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  public boolean isSupported() {
    return managerClass != null;
  }
}
