package app.core.model;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import app.common.core.io.IoUtils;

/**
 * The crash reports on disk: one folder per report under the crash folder, holding the serialized
 * report; and the archive of reports' files. A report found is sent and its folder removed.
 */
public final class CrashFiles {

    /** Stats event of a crash report that was sent. */
    public static final int REPORT_EVENT = 67247477;
    public static final String REPORT_FILE = "report";

    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    public static File getArchiveDir(Context context, boolean create) {
        File dir = new File(context.getFilesDir(), "crash_archive");
        if (create) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Sends every report left in the crash folder (by a crash that ended the process) and removes it. */
    public static void check(Context context) {
        File[] folders = getCrashDir(context).listFiles();
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            File file = new File(folder, REPORT_FILE);
            ResourceCache report = file.isFile() ? read(file) : null;
            if (report != null) {
                send(report);
            }
            try {
                IoUtils.deleteRecursively(folder);
            } catch (IOException ignored) {
            }
        }
    }

    /** Removes the reports and archived files of an earlier app version. */
    public static void clear(Context context) {
        try {
            IoUtils.deleteRecursively(getCrashDir(context));
            IoUtils.deleteRecursively(getArchiveDir(context, false));
        } catch (IOException ignored) {
        }
    }

    /** Hands the report's exception to Bugly and counts it in the stats. */
    public static void send(ResourceCache report) {
        Bundle data = new Bundle();
        data.putString("report", report.getDirectory().getName());
        StatsSender.sendEvent(REPORT_EVENT, data);
        if (report.error != null) {
            CrashReport.postCatchedException(report.error);
        }
    }

    private static ResourceCache read(File file) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return (ResourceCache) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.w("CrashFiles", "unreadable report " + file, e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    private CrashFiles() {
    }
}
