/*
 * Offers one shared instance that calls a static String-to-String method found by reflection and
 * returns its result. The instance is created once, when the nested holder class is initialized.
 */
package app.security.env;

import java.lang.reflect.Method;

import app.loader.Texts;

public class ReflectiveStringInvoker {

    public static final ReflectiveStringInvoker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 通过反射调用静态方法, 返回其字符串结果
     */
    public String invokeStringMethod(String code) {
        String result = null;
        try {
            // Any failure here is swallowed and leaves the result null: a missing class or method,
            // an exception from the call, or a non-String return.
            Class<?> clazz = Class.forName(Texts.decode(""));
            Method method = clazz.getMethod(Texts.decode(""), String.class);
            // The receiver is null because the looked-up method is static.
            Object invoke = method.invoke(null, code);
            result = (invoke != null) ? (String) invoke : null;
        } catch (Throwable ignore) {
        }
        return result;
    }

    /**
     * 单例 - 饿汉式单例 - 静态内部类
     */
    public static class InstanceHolder {
        public static final ReflectiveStringInvoker instance = new ReflectiveStringInvoker();

        public static ReflectiveStringInvoker getInstance() {
            return instance;
        }
    }

}
