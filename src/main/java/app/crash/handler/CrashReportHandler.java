/*
 * Lets an optional listener veto crash handling: onCrash asks it whether to skip, and onReport
 * calls its onBeforeCrash hook.
 */
package app.crash.handler;

import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;
import sdk.core.callback.CrashListener;

public class CrashReportHandler extends CrashHandlerBase {
    public CrashListener filter;

    @Override
    public Result onCrash(Thread thread, Throwable error) {
        // A null filter, or one returning false, lets processing continue; only a true answer
        // yields SKIP.
        if (filter != null && filter.onCrash(thread, error)) {
            return Result.SKIP;
        }
        return Result.CONTINUE;
    }

    @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable error) {
        if (filter != null) {
            filter.onBeforeCrash();
        }
    }
}
