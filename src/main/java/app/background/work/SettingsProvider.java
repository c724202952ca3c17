package app.background.work;

import android.content.Context;

/**
 * Download settings: whether a file's extension follows the MIME type the server answers with (off).
 */
public final class SettingsProvider {
    private static final Settings settings = new Settings();

    public static Settings getSettings(Context context) {
        return settings;
    }

    public static final class Settings {
        public boolean enabled;
    }
}
