package app.cache.store;

import app.device.util.ProcessNameUtils;

/**
 * Supplies the process name used as the prefix of merged cache file names.
 */
public class KeyPrefix {
    public static String getPrefix() {
        String d= ProcessNameUtils.getProcessName();
        return d;
    }
}
