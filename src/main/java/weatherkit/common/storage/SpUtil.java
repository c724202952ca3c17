package weatherkit.common.storage;

import android.content.Context;

/** Values kept in the app's SharedPreferences files. */
public final class SpUtil {
    private SpUtil() {
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
