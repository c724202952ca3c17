/*
 * Typed, range-limited settings, each read from the shared config store whenever it is asked for,
 * with nothing cached between calls. DurationSpec and CountSpec follow the same steps: fetch the
 * registry, fetch its store, read the key with the inline default as the store's fallback, then
 * clamp to the inclusive range. FlagSpec reads an int and treats any nonzero value as on. The
 * public constants are created in declaration order during static initialization, but they only
 * touch ConfigRegistry when a getter is called.
 */
package app.cache.config;

import java.util.concurrent.TimeUnit;

import loader.AppInfo.SettingsRegistry.ConfigRegistry;
import app.store.api.KeyValueStore;

import app.loader.Texts;

/**
 * Central configuration registry.
 *
 * Each spec reads its value from the {@link KeyValueStore} of the
 * {@link ConfigRegistry} and falls back to its inline default when no
 * store is available.
 */
public class CacheConfig {

    // Specs that are built here but never kept.
    static {
        new DurationSpec(Texts.decode(""), 0, 30, 1, TimeUnit.MINUTES);
        new CountSpec(Texts.decode(""), 1, 10, 2);
    }

    /** [1, 336] hr, default 3 */
    public static DurationSpec LONG_CACHE_TERM = new DurationSpec(
            Texts.decode(""), 1, 336, 3, TimeUnit.HOURS
    );

    /** [1, 48] hr, default 1 */
    public static DurationSpec SHORT_CACHE_TERM = new DurationSpec(
            Texts.decode(""), 1, 48, 1, TimeUnit.HOURS
    );

    /** [10, 1440] min, default 10 */
    public static DurationSpec DEFAULT_REFRESH_INTERVAL = new DurationSpec(
            Texts.decode(""), 10, 1440, 10, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 30 */
    public static DurationSpec DAILY_REFRESH_INTERVAL = new DurationSpec(
            Texts.decode(""), 30, 1440, 30, TimeUnit.MINUTES
    );

    /** [0, 20] min, default 3 */
    public static DurationSpec QUICK_REFRESH_INTERVAL = new DurationSpec(
            Texts.decode(""), 0, 20, 3, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 30 */
    public static DurationSpec EXTENDED_REFRESH_INTERVAL = new DurationSpec(
            Texts.decode(""), 30, 1440, 30, TimeUnit.MINUTES
    );

    /** [60, 1440] min, default 120 */
    public static DurationSpec MODERATE_EXPIRY_WINDOW = new DurationSpec(
            Texts.decode(""), 60, 1440, 120, TimeUnit.MINUTES
    );

    /** [60, 1440] min, default 120 */
    public static DurationSpec HOURLY_EXPIRY_WINDOW = new DurationSpec(
            Texts.decode(""), 60, 1440, 120, TimeUnit.MINUTES
    );

    /** [1, 60] sec, default 5 */
    public static DurationSpec HIGH_FREQUENCY_REFRESH = new DurationSpec(
            Texts.decode(""), 1, 60, 5, TimeUnit.SECONDS
    );

    /** [30, 1440] min, default 120 */
    public static DurationSpec DAILY_EXPIRY_WINDOW = new DurationSpec(
            Texts.decode(""), 30, 1440, 120, TimeUnit.MINUTES
    );

    /** [30, 2880] min, default 120 */
    public static DurationSpec EXTENDED_DAILY_WINDOW = new DurationSpec(
            Texts.decode(""), 30, 2880, 120, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 30 */
    public static DurationSpec HALF_HOUR_REFRESH_INTERVAL = new DurationSpec(
            Texts.decode(""), 30, 1440, 30, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 60 */
    public static DurationSpec PROFILE_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 60, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 60 */
    public static DurationSpec SETTINGS_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 60, TimeUnit.MINUTES
    );

    /** [0, 100], default 20 */
    public static CountSpec THUMBNAIL_CACHE_LIMIT = new CountSpec(
            Texts.decode(""), 0, 100, 20
    );

    static {
        new DurationSpec(Texts.decode(""), 60, 1440, 480, TimeUnit.MINUTES);
    }

    /** [30, 1440] min, default 60 */
    public static DurationSpec LIST_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 60, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 60 */
    public static DurationSpec SEARCH_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 60, TimeUnit.MINUTES
    );

    /** [30, 1440] min, default 30 */
    public static DurationSpec FEED_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 30, TimeUnit.MINUTES
    );

    /** [1, 168] hr, default 24 */
    public static DurationSpec CDN_CACHE_EXPIRY = new DurationSpec(
            Texts.decode(""), 1, 168, 24, TimeUnit.HOURS
    );

    /** [1, 720] hr, default 168 */
    public static DurationSpec MONTHLY_EXPIRY_WINDOW = new DurationSpec(
            Texts.decode(""), 1, 720, 168, TimeUnit.HOURS
    );

    /** [5, 3600] sec, default 5 */
    public static DurationSpec AUTH_TOKEN_LIFETIME = new DurationSpec(
            Texts.decode(""), 5, 3600, 5, TimeUnit.SECONDS
    );

    /** [1, 60] min, default 3 */
    public static DurationSpec SHORT_MINUTE_INTERVAL = new DurationSpec(
            Texts.decode(""), 1, 60, 3, TimeUnit.MINUTES
    );

    static {
        new CountSpec(Texts.decode(""), 1, 100, 3);
        new DurationSpec(Texts.decode(""), 10, 60, 30, TimeUnit.MINUTES);
    }

    /** [30, 1440] min, default 30 */
    public static DurationSpec METADATA_CACHE_REFRESH = new DurationSpec(
            Texts.decode(""), 30, 1440, 30, TimeUnit.MINUTES
    );

    /** [1, 168] hr, default 3 */
    public static DurationSpec WEEKLY_SHORT_THRESHOLD = new DurationSpec(
            Texts.decode(""), 1, 168, 3, TimeUnit.HOURS
    );

    /** [1, 168] hr, default 24 */
    public static DurationSpec ASSET_CACHE_EXPIRY = new DurationSpec(
            Texts.decode(""), 1, 168, 24, TimeUnit.HOURS
    );

    /** [100, 1000000], default 10000 */
    public static CountSpec CACHE_STORE_MAX_ENTRIES = new CountSpec(
            Texts.decode(""), 100, 1000000, 10000
    );

    static {
        new CountSpec(Texts.decode(""), 0, 1000, 100);
        new CountSpec(Texts.decode(""), 0, 1000, 10);
        new CountSpec(Texts.decode(""), 0, 1000, 100);
        new CountSpec(Texts.decode(""), 0, 1000, 10);
        new DurationSpec(Texts.decode(""), 30, 1440, 480, TimeUnit.MINUTES);
        new CountSpec(Texts.decode(""), 0, 102400, 1);
        new CountSpec(Texts.decode(""), 0, 102400, 1);
        new FlagSpec(Texts.decode(""), true);
        new FlagSpec(Texts.decode(""), true);
        new FlagSpec(Texts.decode(""), true);
    }

    /* Flags below are all enabled by default. */

    public static FlagSpec COMPRESSION_DEFAULT_ON = new FlagSpec(
            Texts.decode(""), true
    );

    /**
     * Like the other FlagSpec constants, this is only a default of true; isEnabled reads the
     * stored int each time it is called, so a stored 0 turns it off.
     */
    public static FlagSpec COMPRESSION_AUTO_ON = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec COMPRESS_IMAGE_CACHE = new FlagSpec(
            Texts.decode(""), true
    );

    static {
        new FlagSpec(Texts.decode(""), true);
    }

    public static FlagSpec COMPRESS_CACHE_DATA = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec DISK_CACHE_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec MEMORY_CACHE_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec PREFETCH_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec OFFLINE_MODE_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec STALE_SERVE_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec AGGRESSIVE_REVALIDATE = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec BACKGROUND_WARMUP = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec LRU_EVICTION = new FlagSpec(
            Texts.decode(""), true
    );

    public static FlagSpec CACHE_STATS_ENABLED = new FlagSpec(
            Texts.decode(""), true
    );

    static {
        new FlagSpec(Texts.decode(""), true);
    }

    // ------------------------------------------------------------------
    //  Nested descriptors — specs for how a config property is
    //  defined, validated, and read.
    // ------------------------------------------------------------------

    /**
     * Describes a time duration configuration key and clamps
     * the runtime value to its range.
     */
    public static class DurationSpec {
        /**
         * Passed unchanged to the store lookup in resolveValue.
         */
        public final String configKey;
        /**
         * Together with maxValue, this forms an inclusive bound that the constructor does not
         * check; if min were above max, the max test runs first, so min 10, max 5 and raw 7 would
         * return 5.
         */
        public final long minValue;
        public final long maxValue;
        /**
         * Goes through the same clamp as a stored value, so a default outside the range would
         * still come back inside it.
         */
        public final long defaultValue;
        /**
         * Applies to minValue, maxValue and defaultValue alike; conversion to another unit happens
         * only in getMillis and getSeconds.
         */
        public final TimeUnit unit;

        /**
         * Stores the arguments as given, with no range or null checks.
         */
        public DurationSpec(String key, long min, long max, long defaultVal, TimeUnit unit) {
            this.configKey = key;
            this.minValue = min;
            this.maxValue = max;
            this.defaultValue = defaultVal;
            this.unit = unit;
        }

        /**
         * Returns the configured value clamped to [minValue, maxValue].
         */
        public final long resolveValue() {
            // A null registry, or a null store below, leaves raw at defaultValue, so the getter
            // still answers before the config layer is ready.
            ConfigRegistry cfg = ConfigRegistry.instance();
            long raw = defaultValue;
            if (cfg != null) {
                KeyValueStore store = cfg.store();
                if (store != null) {
                    // Passes defaultValue as the fallback, so the store decides what a missing key
                    // yields.
                    raw = store.getLong(configKey, defaultValue);
                }
            }

            // Clamp: for LONG_CACHE_TERM (1..336 hours), a stored 400 returns 336, a stored 0
            // returns 1, and a stored 12 returns 12.
            if (raw > maxValue) return maxValue;
            if (raw < minValue) return minValue;
            return raw;
        }

        /** Returns the value in milliseconds */
        public long getMillis() {
            // Each call re-reads the store before converting: LONG_CACHE_TERM at its default of 3
            // hours gives 10,800,000 ms, and PROFILE_CACHE_REFRESH at 60 minutes gives 3,600,000
            // ms.
            return unit.toMillis(resolveValue());
        }

        /** Returns the value in seconds */
        public long getSeconds() {
            // Converts in whole seconds, truncating as TimeUnit does: DAILY_REFRESH_INTERVAL at 30
            // minutes gives 1800, and a SECONDS spec such as HIGH_FREQUENCY_REFRESH returns its
            // value unchanged.
            return unit.toSeconds(resolveValue());
        }
    }

    /**
     * Describes a numeric count configuration key.
     */
    public static class CountSpec {
        /**
         * Counts are int-based throughout, so bounds, default and stored value all use int width.
         */
        public final String configKey;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;

        /**
         * Like the DurationSpec constructor, this keeps the arguments as given and does not check
         * that min <= default <= max.
         */
        public CountSpec(String key, int min, int max, int defaultVal) {
            this.configKey = key;
            this.minValue = min;
            this.maxValue = max;
            this.defaultValue = defaultVal;
        }

        /**
         * Returns the configured value clamped to [minValue, maxValue].
         */
        public int getCount() {
            // This follows the same null-tolerant path as DurationSpec.resolveValue, but reads
            // through getInt.
            ConfigRegistry cfg = ConfigRegistry.instance();
            int raw = defaultValue;
            if (cfg != null) {
                KeyValueStore store = cfg.store();
                if (store != null) {
                    raw = store.getInt(configKey, defaultValue);
                }
            }

            // For CACHE_STORE_MAX_ENTRIES (100..1,000,000), a stored 50 returns 100, a stored
            // 2,000,000 returns 1,000,000, and no stored value yields the 10000 default.
            if (raw > maxValue) return maxValue;
            if (raw < minValue) return minValue;
            return raw;
        }
    }

    /**
     * Describes a boolean feature toggle configuration key.
     */
    public static class FlagSpec {
        /**
         * Flags have no range; only the default and the key are kept.
         */
        public final String configKey;
        public final boolean defaultEnabled;

        public FlagSpec(String key, boolean defaultEnabled) {
            this.configKey = key;
            this.defaultEnabled = defaultEnabled;
        }

        public boolean isEnabled() {
            ConfigRegistry cfg = ConfigRegistry.instance();
            // This value stays in effect when the registry or its store is null, so every flag
            // defined here is on until a store says otherwise.
            boolean enabled = defaultEnabled;
            if (cfg != null) {
                KeyValueStore store = cfg.store();
                if (store != null) {
                    // Booleans are stored as ints: the default becomes 1 or 0 for the fallback,
                    // and any nonzero result means enabled, so a stored 2 or -1 counts as on and
                    // only 0 turns the flag off.
                    enabled = store.getInt(configKey, defaultEnabled ? 1 : 0) != 0;
                }
            }
            return enabled;
        }
    }
}
