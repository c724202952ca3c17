package sdk.core.callback;

import app.crash.handler.CrashReporter;

/**
 * What the app tells the crash reporting about itself: its channel.
 */
public abstract class ChannelProvider {

    public abstract String getChannel();

    public static String getAppId(CrashReporter.ReportConfig config) {
        return config == null ? null : config.getAppId();
    }

    public static String getChannelId(CrashReporter.ReportConfig config) {
        return config == null ? null : config.getChannelId();
    }
}
