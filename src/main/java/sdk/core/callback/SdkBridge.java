package sdk.core.callback;

import android.app.Application;
import android.os.Build;

import app.core.model.CrashHandler;
import app.core.util.AppCrashConfig;

import org.hera.crash.ndk.ANRCapture;

public final class SdkBridge {
    public static void stop() {
        CrashHandler.rewrapDefaultHandler();
    }

    public static void initialize(final Application application, final ChannelProvider dialog) {
        CrashHandler.start(new AppCrashConfig(application, dialog));
        // Native ANR capture is only started on API 23 and lower.
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }

    public static void reportThrowable(Throwable throwable) {
        CrashHandler.reportException(throwable);
    }

    public static boolean isFeatureEnabled(String name) {
        return !CrashHandler.isSkippedProcess(name);
    }
}
