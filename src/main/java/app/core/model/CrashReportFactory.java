package app.core.model;

import android.content.Context;

import java.io.File;

/**
 * Makes the report of one crash: a new folder under the crash folder, and the file the report is kept in.
 */
public final class CrashReportFactory {

    public static ResourceCache createCrashReport(Context context, Throwable error) {
        File folder = new File(CrashFiles.getCrashDir(context), String.valueOf(System.currentTimeMillis()));
        return new ResourceCache(folder, new File(folder, CrashFiles.REPORT_FILE), error);
    }

    private CrashReportFactory() {
    }
}
