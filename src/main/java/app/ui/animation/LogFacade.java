/*
 * Sends debug, warning and error logging through one static LogSink, and drops every call while no
 * sink is set.
 */
package app.ui.animation;

public class LogFacade {

    /**
     * Each call checks this field, so setting or clearing it affects only later calls.
     */
    public static LogSink sink;

    public static void warn(String tag, String msg, Object... args) {
        if (sink != null)
            sink.w(tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        if (sink != null)
            sink.d(tag, msg, args);
    }

    public static void error(String tag, Throwable throwable, String msg, Object... args) {
        if (sink != null)
            sink.printErrStackTrace(tag, throwable, msg, args);
    }

    public interface LogSink {
        void d(String tag, String msg, Object... args);

        void w(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable throwable, String msg, Object... args);
    }
}
