package app.splash;

import app.loader.Texts;
import core.base.common.storage.KvStore;

/**
 * The user's answer to the privacy policy, kept in the app's key-value store under the key the
 * app reads at start.
 */
public final class ActivityStack {

    public static void set(boolean agreed) {
        KvStore.Companion.putBoolean(Texts.decode(""), agreed);
    }

    public static boolean enabled() {
        return KvStore.Companion.getBoolean(Texts.decode(""), false);
    }
}
