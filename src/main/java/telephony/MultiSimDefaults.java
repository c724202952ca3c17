/*
 * Finds a multi-SIM telephony manager class by reflection, fetches up to two per-slot manager
 * objects through its static getDefault(int), and reads a device ID from each of them. The
 * constructor fills all the shared state. managerClass stays null if the class is missing or any
 * reflective step fails, and the other methods then return null or false.
 */
package telephony;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimDefaults
{
  public final Class<?> managerClass;
  public final Object[] simObjects = new Object[2];

  public MultiSimDefaults()
  {
    Class loadedClass = null;
    try
    {
      Class managerClass = null;
      try
      {
        managerClass = Class.forName("android.telephony.MultiSimTelephonyManager");
        Method getDefault = managerClass.getMethod("getDefault", new Class[] { Integer.TYPE });
        getDefault.setAccessible(true);
        for (int i = 0; i < simObjects.length; i++)
          try
          {
            simObjects[i] = getDefault.invoke(null, new Object[] { Integer.valueOf(i) });
          }
          catch (ArrayIndexOutOfBoundsException e)
          {
            break;
          }
          catch (InvocationTargetException e)
          {
            // An out-of-range slot index means there are fewer slots than the array holds, so the
            // loop stops early and leaves the later entries null.
            if (!(e.getCause() instanceof ArrayIndexOutOfBoundsException))
              throw e;
            break;
          }
        loadedClass = managerClass;
      } catch (ClassNotFoundException e) {
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      // This is set in finally so the final field gets a value on every exit path.
      this.managerClass = loadedClass;
    }
  }

  public List<String> getDeviceIds()
  {
    if (managerClass != null)
      try
      {
        Method getDeviceId = managerClass.getMethod("getDeviceId", new Class[0]);
        List strings = new ArrayList();
        for (Object object : simObjects)
        {
          if (object != null) {
            // Null slots are skipped, so the list may hold fewer than two IDs or none.
            strings.add((String)getDeviceId.invoke(object, new Object[0]));
          }
        }
        return strings;
      }
      catch (Exception e)
      {
      }
    return null;
  }

  public boolean hasAnySim()
  {
    return (managerClass != null) && ((simObjects[0] != null) || (simObjects[1] != null));
  }
}
