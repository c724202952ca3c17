package sdk.env.core;

import app.cache.storage.ChannelHelper;
import app.process.ProcessInfo;

/**
 * What Bugly is told about this app: its channel, version, whether this process uploads, and the device.
 */
public final class CrashReportAppInfo {

    public static String getChannel() {
        return ChannelHelper.getChannel(context());
    }

    public static String getVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether this is the app's main process, the one that uploads the reports. */
    public static boolean isMainProcess() {
        return context().getPackageName().equals(ProcessInfo.holder.getProcessName());
    }

    /** The user data Bugly keeps with each report: the device's id. */
    public static String getUserValue() {
        return app.device.core.DeviceIdProvider.getId();
    }

    private static android.content.Context context() {
        return app.identity.AppContext.getContext();
    }

    private CrashReportAppInfo() {
    }
}
