package app.splash;

import app.loader.Texts;
import core.base.common.storage.KvStore;

/**
 * Switches kept in the app's key-value store; the hot patch is on unless it was switched off.
 */
public final class PrefsHolder {
    public static final PrefsHolder INSTANCE = new PrefsHolder();

    private PrefsHolder() {
    }

    public final boolean isPatchEnabled() {
        return KvStore.Companion.getBoolean(Texts.decode(""), true);
    }
}
