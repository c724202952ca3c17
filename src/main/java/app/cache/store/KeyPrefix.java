package app.cache.store;

import app.process.ProcessInfo;

/**
 * Supplies the process name used as the prefix of merged cache file names.
 */
public class KeyPrefix {
    public static String getPrefix() {
        String d= ProcessInfo.holder.getProcessName();
        return d;
    }
}
