/*
 * Stores boolean flags in MMKV through MmkvHolder, and callers reach them through the shared
 * defaultPrefs instance.
 */
package app.ui.res;

import app.loader.Texts;
import app.store.mmkv.MmkvHolder;

public final class SettingsStore {

    public static final Prefs defaultPrefs = new Prefs();


    public static final class Prefs {

        /**
         * Only true is ever written here, and no method in Prefs sets a flag back to false.
         */
        public void setFlagOn() {
            MmkvHolder.Companion.putBoolean(Texts.decode(""), true);
        }

        /**
         * Returns false when no value is stored under the key.
         */
        public boolean isFlagOn() {
            return MmkvHolder.Companion.getBoolean(Texts.decode(""), false);
        }

        public boolean isFlagSeen() {
            return MmkvHolder.Companion.getBoolean(Texts.decode(""), false);
        }

        public void markFlagSeen() {
            MmkvHolder.Companion.putBoolean(Texts.decode(""), true);
        }
    }

}
