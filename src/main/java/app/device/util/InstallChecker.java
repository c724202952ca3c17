/*
 * Checks whether a content provider answers a query and caches the outcome in the static
 * providerState. It also builds the provider URI from the package name, and through PrefsHelper
 * reads and writes strings in a multi-process shared preferences file. isProviderAvailable joins
 * buildProviderUri, which embeds getPackageAuthority, with the table name and queries the result
 * through the ContentResolver. Once a query returns, later calls answer from the cached state
 * without querying again.
 */
package app.device.util;

import static app.loader.Texts.decode;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

public class InstallChecker {

    public static final String tableName = decode("");
    public static final String providerPath;
    /**
     * Shared by every caller in the process; after the static initializer, only
     * isProviderAvailable writes it in the shown code.
     */
    public static int providerState;

    static {
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        providerPath = decode("");
        decode("");
        providerState = 0;
    }

    // Queries the provider once and caches the result: 1 = answered, 2 = no cursor, 0 = not yet known.
    public static boolean isProviderAvailable(Context context) {
        switch (providerState) {
            case 0:
                boolean available = false;
                String b_0 = buildProviderUri(context, providerPath);
                String b_1 = decode("")
                             + tableName
                             + decode("") ;
                final Uri uri = Uri.parse(b_0 + b_1);
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    // An exception from the query skips this assignment, leaving the state at 0 so
                    // the next call queries again.
                    providerState = cursor != null
                                    ? 1
                                    : 2;
                } catch (Exception ignored) {
                } finally {
                    // The cursor matters only for whether it exists, so it is closed at once, even
                    // when the query threw after returning it.
                    if (
                            cursor != null
                    ) {
                        cursor.close();
                    }
                }

                if (1 == providerState) {
                    available = true;
                }
                return available;
            case 1:
                return true;
            // State 2, or any other value, falls through to return false without querying.
            default:
        }
        return false;
    }

    public static final String getPackageAuthority(Context context) {
        return decode("")
             + context.getPackageName();
    }

    public static final String buildProviderUri(Context context, String providerPath) {
        // Joins decoded pieces around the package authority and the given path; the caller appends
        // the table segment to this result.
        String b_0 = decode("")
                     + getPackageAuthority(context)
                     + decode("")
                     + providerPath
                     + decode("");

        return b_0;
    }

    public static class PrefsHelper {

        public static SharedPreferences getPrefs(Context context) {
            // Prefers the application context and falls back to the given context when that is
            // null.
            Context cxt = context.getApplicationContext();
            if (null == cxt) cxt = context;
            String prefsName = decode("");
            int mode = Context.MODE_MULTI_PROCESS;

            return cxt.getSharedPreferences(prefsName, mode);
        }

        public static String getString(Context context, String key, String defaultVal) {
            return getPrefs(context).getString(key, defaultVal);
        }

        public static void putString(Context context, String key, String value) {
            // apply writes to disk asynchronously, so the method returns before the write
            // finishes, though later reads in this process see the new value.
            getPrefs(context).edit().putString(key, value).apply();
        }

        public static boolean getBoolean(Context context, String key, boolean defaultVal) {
            // The default is passed in string form, so a missing key parses back to defaultVal;
            // stored text other than "true" in any letter case gives false.
            String value = getString(context, key, String.valueOf(defaultVal));
            boolean result = false;
            try {
                result = Boolean.valueOf(value);
            } catch (Exception ignored) {
            }
            return result;
        }
    }
}
