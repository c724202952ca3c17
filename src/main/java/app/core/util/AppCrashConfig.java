package app.core.util;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.common.core.io.IoUtils;
import app.crash.handler.ActivityTrailRecorder;
import app.crash.handler.FileAttachReportHandler;
import app.crash.handler.CrashReportHandler;
import app.crash.handler.CrashReporter;
import app.crash.handler.MemoryReportHandler;
import app.crash.handler.StorageReportHandler;
import app.crash.handler.WindowTokenReportHandler;
import sdk.core.callback.ChannelProvider;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.collector.CommandOutputCollector;

/**
 * The crash reporting's configuration for this app: its process, version and channel, and the
 * crash handlers that fill each report.
 */
public class AppCrashConfig implements CrashReporter.ReportConfig {

    private final Application application;
    private final ChannelProvider channelProvider;
    private final long startTime = System.currentTimeMillis();
    private List<CrashHandlerBase> handlers;

    public AppCrashConfig(Application application, ChannelProvider channelProvider) {
        this.application = application;
        this.channelProvider = channelProvider;
    }

    public synchronized List<CrashHandlerBase> getHandlers() {
        if (handlers == null) {
            handlers = new ArrayList<>();
            handlers.add(new CrashReportHandler());
            handlers.add(new ActivityTrailRecorder(application));
            handlers.add(new WindowTokenReportHandler(application));
            handlers.add(new CrashReporter(application, this));
            handlers.add(new MemoryReportHandler());
            handlers.add(new StorageReportHandler());
            handlers.add(new app.crash.handler.PackageLogReportHandler(application));
            handlers.add(new FileAttachReportHandler());
            handlers.add(new CommandOutputCollector());
        }
        return handlers;
    }

    public Application getApplication() {
        return application;
    }

    public String getCurrentProcess() {
        return IoUtils.getCurrentProcessName();
    }

    public String getProcessName() {
        return IoUtils.getCurrentProcessName();
    }

    public String getPackageName() {
        return application.getPackageName();
    }

    public String getAppPackageName() {
        return application.getPackageName();
    }

    /** The folder of the crash logs. */
    public String getLogPath() {
        return application.getFilesDir().getAbsolutePath();
    }

    public int getVersionCode() {
        return IoUtils.getVersion(application);
    }

    public boolean isReportEnabled() {
        return true;
    }

    /** The app's handler is installed as it is, not wrapped. */
    public boolean isWrapEnabled() {
        return false;
    }

    public int getHandlerId() {
        return 0;
    }

    /** Reports are sent by the crash service, not through an activity. */
    public boolean useActivityUpload() {
        return false;
    }

    @Override
    public String getChannelId() {
        return channelProvider == null ? null : channelProvider.getChannel();
    }

    @Override
    public String getBuildTag() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getAppId() {
        return application.getPackageName();
    }

    @Override
    public String getStartTime() {
        return String.valueOf(startTime);
    }
}
