package app.core.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.util.AppCrashConfig;

/**
 * After a start or a reported crash, looks again (after a while) for crash reports that were not
 * sent and sends them; remembers when the reports were last looked at.
 */
public final class CrashRecoveryTrigger {

    private static final String LAST_CHECK = "last_check_time";

    private final Context context;
    private final AppCrashConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CrashRecoveryTrigger(Context context, AppCrashConfig config) {
        this.context = context;
        this.config = config;
    }

    public void scheduleCheck(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (config.isReportEnabled()) {
                    CrashFiles.check(context);
                    updateLastCheckTime();
                }
            }
        }, delayMillis);
    }

    public void updateLastCheckTime() {
        context.getSharedPreferences("crash_state", Context.MODE_PRIVATE).edit()
                .putLong(LAST_CHECK, System.currentTimeMillis()).apply();
    }
}
