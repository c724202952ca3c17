package app.init;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import kotlin.jvm.internal.Intrinsics;

import sdk.core.callback.ChannelProvider;
import sdk.core.callback.SdkBridge;
import sdk.env.core.CrashReportAppInfo;

import app.loader.Texts;

// Initializes Bugly crash reporting SDK
public final class BuglyInit {

    public static boolean initialized = false;

    public static final Companion Companion = new Companion();

    public static void setInitialized(boolean v) {
        initialized = v;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static final class Companion {

        public final void initSdk(Application app) {
            Intrinsics.checkNotNull(app, Texts.decode(""));
            initialized = true;
            SdkBridge.initialize(app, new ChannelProvider() {
                @Override
                public String getChannel() {
                    return Texts.decode("");
                }
            });
        }

        public final void initWithStrategy(Application app) {
            Intrinsics.checkNotNull(app, Texts.decode(""));

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
            strategy.setAppChannel(Texts.decode("") + CrashReportAppInfo.getChannel());
            strategy.setAppVersion(CrashReportAppInfo.getVersion());
            strategy.setUploadProcess(CrashReportAppInfo.isMainProcess());

            CrashReport.putUserData(app, Texts.decode(""), CrashReportAppInfo.getUserValue());
            CrashReport.initCrashReport(app, Texts.decode(""), false, strategy);

            if (isInitialized()) {
                SdkBridge.stop();
            }
        }

        public final boolean isProcessAllowed(String app) {
            Intrinsics.checkNotNull(app, Texts.decode(""));

            return SdkBridge.isFeatureEnabled(app);
        }
    }
}
