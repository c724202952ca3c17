/*
 * Holds a cache entry of three ints whose equality and hash cover version, key and value together.
 */
package app.cache.entry;

import app.loader.Texts;

/**
 * Immutable entry holding a version, a key and a value.
 */
public final class CacheEntry {

    public final int key;

    public final int value;

    public final int version;

    /**
     * The generation argument is stored as version, which equals, hashCode and version() all read.
     */
    public CacheEntry(int generation, int key, int value) {
        this.version = generation;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheEntry)) return false;

        CacheEntry that = (CacheEntry) other;
        return version == that.version
                && key == that.key
                && value == that.value;
    }

    @Override
    public int hashCode() {
        // Folds version, key and value with multiplier 31 and wraps on overflow; e.g. version 1,
        // key 2 and value 3 give 31*(31*1+2)+3 = 1026.
        return (31 * (31 * version + key) + value);
    }

    @Override
    public String toString() {
        return Texts.decode("") + version
                + Texts.decode("") + key
                + Texts.decode("") + value + ")";
    }

    // ===== Getters =====

    public final int version() {
        return version;
    }
}
