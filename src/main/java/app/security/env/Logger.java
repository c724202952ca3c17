/*
 * Provides static logging entry points whose bodies do nothing, so every message passed in is
 * discarded.
 */
package app.security.env;

/**
 * 日志工具类（所有方法均为空实现）
 */
public final class Logger {

    public static void logMessage(Object message) {
    }

    public static void logDetail(Object message) {
    }

    public static void logResult(Object message) {
    }

}
