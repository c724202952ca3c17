// Stand-in for the orhanobut Logger library's AndroidLogAdapter (renamed core.util.log here, not served):
// logs every line to logcat in the given format.
package core.util.log;

public class ConsoleLogAdapter implements LogAdapter {
    private final PrettyLogFormat format;

    public ConsoleLogAdapter(PrettyLogFormat format) {
        this.format = format;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        format.log(priority, tag, message);
    }
}
