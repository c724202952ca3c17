package loader.AppInfo;

import android.content.Context;
import android.content.SharedPreferences;

import app.identity.AppContext;
import app.store.api.KeyValueStore;

/** The app's settings registry. */
public final class SettingsRegistry {

    private SettingsRegistry() {
    }

    /** The one registry of the running app; its store holds the settings values by key. */
    public static final class ConfigRegistry {
        private static volatile ConfigRegistry instance;

        private final KeyValueStore store;

        private ConfigRegistry(final SharedPreferences prefs) {
            store = new KeyValueStore() {
                @Override
                public long getLong(String key, long defValue) {
                    return prefs.getLong(key, defValue);
                }

                @Override
                public int getInt(String key, int defValue) {
                    return prefs.getInt(key, defValue);
                }
            };
        }

        public static ConfigRegistry instance() {
            if (instance == null) {
                synchronized (ConfigRegistry.class) {
                    if (instance == null) {
                        instance = new ConfigRegistry(AppContext.getContext()
                                .getSharedPreferences("config_registry", Context.MODE_PRIVATE));
                    }
                }
            }
            return instance;
        }

        public KeyValueStore store() {
            return store;
        }
    }
}
