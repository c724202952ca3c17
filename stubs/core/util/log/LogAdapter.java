// Stand-in for the orhanobut Logger library (renamed core.util.log here, not served): an output for log lines.
package core.util.log;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
