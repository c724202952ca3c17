package app.device.core;

import android.provider.Settings;

/**
 * The device's own id, as the rollout buckets hash it: its Android id.
 */
public final class AppContext {

    public static String getId() {
        String id = Settings.Secure.getString(app.identity.AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private AppContext() {
    }
}
