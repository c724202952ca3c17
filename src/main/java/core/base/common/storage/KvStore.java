package core.base.common.storage;

import android.app.Application;

import app.store.mmkv.MmkvHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's key-value store, kept in MMKV (through {@link MmkvHolder}).
 */
public final class KvStore {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(Application app) {
            MmkvHolder.Companion.initialize(app);
        }

        public final boolean getBoolean(String key, boolean def) {
            return MmkvHolder.Companion.getBoolean(key, def);
        }

        public final void putBoolean(String key, boolean value) {
            MmkvHolder.Companion.putBoolean(key, value);
        }
    }
}
