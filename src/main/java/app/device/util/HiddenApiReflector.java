package app.device.util;

import java.lang.reflect.Method;

/**
 * Calls a method that the SDK hides, by reflection on the named class: null when it can't be reached.
 */
public final class HiddenApiReflector {

    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] parameterTypes,
                                      Object... args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }

    private HiddenApiReflector() {
    }
}
