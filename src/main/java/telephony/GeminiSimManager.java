/*
 * Finds two SIM slot ids from static int fields of internal telephony classes, then reads one
 * device id per slot through a vendor extension class loaded by name. The constructor tries the
 * first class, then a fallback, and takes both slot ids from whichever class holds the first
 * field. isSupported only checks that the first id was found.
 */
package telephony;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class GeminiSimManager {
  public final Context context;
  public final int simId1;
  public final int simId2;

  public GeminiSimManager(Context paramContext) {
    context = paramContext;
    String className = "com.android.internal.telephony.Phone";

    int simId = getStaticIntField(className, "GEMINI_SIM_1");
    if (simId < 0) {
      className = "com.android.internal.telephony.PhoneConstants";
      simId = getStaticIntField(className, "GEMINI_SIM_1");
      if (simId < 0) {
        simId1 = -1;
        simId2 = -1;
        return;
      }
    }
    simId1 = simId;
    // May still be -1 if only the first field exists.
    simId2 = getStaticIntField(className, "GEMINI_SIM_2");
  }

  /**
   * Returns -1 for a missing class or field and for any other exception, such as a value that is
   * not an Integer, so -1 means not found.
   */
  public static int getStaticIntField(String className, String fieldName) {
    try {
      Class cls = Class.forName(className);
      Field field = cls.getField(fieldName);
      field.setAccessible(true);
      return (Integer) field.get(null);
    } catch (Exception e) {
    }
    return -1;
  }

  public List<String> getDeviceIds() {
    try {
      Class cls = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
      Object manager = cls.getDeclaredConstructor(new Class[] {Context.class}).newInstance(context);
      return getDeviceIdsFrom(cls, manager, "getDeviceId");
    } catch (Exception e) {
    }
    return null;
  }

  public List<String> getDeviceIdsFrom(Class<?> cls, Object manager, String methodName) {
    try {
      Method getDeviceId = cls.getMethod(methodName, Integer.TYPE);
      // Returns a fixed-size two-element list in slot order, or null if construction or either
      // call fails.
      return Arrays.asList((String) getDeviceId.invoke(manager, simId1),
          (String) getDeviceId.invoke(manager, simId2));
    } catch (Exception e) {
    }
    return null;
  }

  public boolean isSupported() {
    return simId1 >= 0;
  }
}
