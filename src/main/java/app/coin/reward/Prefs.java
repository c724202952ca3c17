/*
 * Keeps an app's small persistent settings in the key-value store reached through
 * MmkvHolder.Companion. Every key is a string produced by decode, either held in a static field or
 * computed on each call. Session wraps each setting in a getter and setter, and each getter
 * supplies a default for a missing key. The date-based methods format the current time with a
 * pattern, store the text, and compare it as a plain string, so any match is exact text equality.
 */
package app.coin.reward;

import static app.loader.Texts.decode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.store.mmkv.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;

public final class Prefs {

    // decoded value is not kept
    static {
        decode("");
    }

    public static final String dateKey = decode("");
    public static final String timeKey = decode("");

    // decoded value is not kept
    static {
        decode("");
    }

    public static final String prefName = decode("");

    public static final Session session = new Session();

    /**
     * Both fields refer to one Session object, so either name reaches the same accessors and
     * storage.
     */
    public static final Session INSTANCE = session;

    public static final class Session {

        /**
         * Returns 50 whenever no integer is stored under the key.
         */
        public final int getCount() {
            return MmkvHolder.Companion.getInt(decode(""), 50);
        }

        /**
         * Calls setEnabled(false) before storing the value, so every count write also writes a
         * false flag.
         */
        public final void setCount(int value) {
            setEnabled(false);
            MmkvHolder.Companion.putInt(decode(""), value);
        }

        public final boolean isEnabled() {
            return MmkvHolder.Companion.getBoolean(decode(""), false);
        }

        public final void setEnabled(boolean value) {
            MmkvHolder.Companion.putBoolean(decode(""), value);
        }

        public final void enable() {
            MmkvHolder.Companion.putBoolean(decode(""), true);
        }

        public final boolean isPaused() {
            return MmkvHolder.Companion.getBoolean(decode(""), false);
        }

        public final void setActive(boolean value) {
            MmkvHolder.Companion.putBoolean(decode(""), value);
        }

        public final void activate() {
            MmkvHolder.Companion.putBoolean(decode(""), true);
        }

        public final void setFirstRun(boolean value) {
            MmkvHolder.Companion.putBoolean(decode(""), value);
        }

        public final boolean isReady() {
            return MmkvHolder.Companion.getBoolean(decode(""), false);
        }

        /**
         * Uses the static prefName key that getPrefName exposes and returns 0.0 when nothing is
         * stored.
         */
        public final float getOffset() {
            return MmkvHolder.Companion.getFloat(getPrefName(), 0.0F);
        }

        public final void setOffset(float value) {
            MmkvHolder.Companion.putFloat(getPrefName(), value);
        }

        // The stored flag only counts while the saved date is today; on another day it is cleared.
        public final boolean isNewDay() {
            // Locale.US keeps the formatted text independent of the device locale, so saved and
            // current dates compare consistently.
            String time = new SimpleDateFormat(decode(""), Locale.US).format(new Date(System.currentTimeMillis()));
            // A missing entry reads back as an empty string.
            String saved = MmkvHolder.Companion.getString(getDateKey(), "");
            if (Intrinsics.areEqual(time, saved)) {
                return MmkvHolder.Companion.getBoolean(decode(""), false);
            } else {
                // The mismatch writes false before returning, so the flag reads false later until
                // something sets it again.
                MmkvHolder.Companion.putBoolean(decode(""), false);
                return false;
            }
        }

        /**
         * Writes its time under timeKey rather than dateKey, so it does not change the date that
         * isNewDay compares.
         */
        public final void resetTimestamp() {
            MmkvHolder.Companion.putBoolean(decode(""), true);
            String time = new SimpleDateFormat(decode(""), Locale.US).format(new Date(System.currentTimeMillis()));
            MmkvHolder.Companion.putString(getTimeKey(), time);
        }

        /**
         * Checks only that the key exists; a stored false still counts as present.
         */
        public final boolean isPending() {
            return MmkvHolder.Companion.containsKey(decode(""));
        }

        public final void saveTimestamp() {
            String time = new SimpleDateFormat(decode(""), Locale.US).format(new Date(System.currentTimeMillis()));
            // This is the dateKey entry that isNewDay compares against the current formatted date.
            MmkvHolder.Companion.putString(getDateKey(), time);
            MmkvHolder.Companion.putBoolean(decode(""), true);
        }
    }

    /**
     * The key values are fixed when the class initializes, because the static fields are set once
     * from decode.
     */
    public static final String getDateKey() {
        return dateKey;
    }

    public static final String getTimeKey() {
        return timeKey;
    }

    public static final String getPrefName() {
        return prefName;
    }
}
