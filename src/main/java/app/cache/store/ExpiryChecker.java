/*
 * Checks millisecond durations, and the time elapsed since PackageUtils.getLastUpdateTime, against
 * fixed one-, five- and thirty-minute limits.
 */
package app.cache.store;

import android.content.Context;

import app.device.util.PackageUtils;

/**
 * Compares durations and the last update time against fixed expiry thresholds.
 */
public class ExpiryChecker {
    public static boolean isWithinFiveMinutes(long timestamp) {
        int fiveMinutes= 5 * 60 * 1000;
        return timestamp<fiveMinutes;
    }

    public static boolean isWithinOneMinute(long timestamp) {
        int oneMinute=60 * 1000;
        return timestamp < oneMinute;
    }

    public static boolean isFresh(Context ctx) {
        long lastUpdate = PackageUtils.getLastUpdateTime(ctx);
        int oneSecond= 1000;
        int thirtyMinutes= oneSecond * 60 * 30;
        // True while under 1,800,000 ms have passed; the comparison is strict, so exactly thirty
        // minutes counts as stale.
        return System.currentTimeMillis() - lastUpdate < thirtyMinutes;
    }
}
