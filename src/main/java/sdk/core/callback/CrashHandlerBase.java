package sdk.core.callback;

/**
 * One step of the crash handling. When a thread dies each handler may first decide the outcome,
 * then adds what it knows to the report, and is told when the report is done.
 */
public abstract class CrashHandlerBase {

    /** What the crash handler does after the handlers ran. */
    public enum Result {
        /** Record the crash and let the process end. */
        CONTINUE,
        /** Leave this crash alone. */
        SKIP,
        /** End the process at once. */
        EXIT
    }

    public Result onCrash(Thread thread, Throwable error) {
        return Result.CONTINUE;
    }

    public void onReport(CrashInfo crashInfo, Thread thread, Throwable error) {
    }

    public void onFinish() {
    }
}
