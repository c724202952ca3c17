/*
 * Key-value store over one MMKV instance named kv_store, reached through KvStore.Companion. init
 * must run first, because it sets up MMKV and opens the store that getBoolean and putBoolean use.
 */
package core.base.common.storage;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.store.mmkv.MmkvHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's core key-value store (the privacy answer and start-up switches): an MMKV store of its own.
 */
public final class KvStore {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private MMKV store;

        public final void init(Application app) {
            MmkvHolder.Companion.initialize(app);
            store = MMKV.mmkvWithID("kv_store");
        }

        public final boolean getBoolean(String key, boolean def) {
            // Before init, store is null and this throws NullPointerException; after init, a
            // missing key returns def.
            return store.decodeBool(key, def);
        }

        public final void putBoolean(String key, boolean value) {
            store.encode(key, value);
        }
    }
}
