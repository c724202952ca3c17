/*
 * Finds the current process's name once and caches it on the shared holder instance. On API 28 and
 * later it comes from Application.getProcessName; otherwise it is read from /proc/self/cmdline.
 */
package app.process;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Name of the process the app runs in (the main process is named after the package,
 * others carry a ":suffix").
 */
public final class ProcessInfo {

    public static final ProcessInfo holder = new ProcessInfo();

    public String processName;

    public String getProcessName() {
        // Null means either not yet read or a failed read, so after a failed read the name is
        // tried again on the next call.
        if (processName == null) {
            processName = readProcessName();
        }
        return processName;
    }

    private static String readProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // cmdline holds arguments separated by NUL bytes, so stopping at the first NUL keeps
            // only the process name. A read that returns -1 leaves end at 0, which yields null.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
