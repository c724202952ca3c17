/*
 * Holds one cache record as four final fields and rejects a null key or value when it is built.
 * Equality, hash and text form all use version, key, value and expiry, so records with the same
 * four values count as the same map key.
 */
package app.cache.data.record;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

/**
 * Immutable record of a version, a key, a value and an expiry.
 */
public final class CacheRecord {

    public final String key;
    public final String value;
    public final int    version;
    public final int    expiry;

    public CacheRecord(int v, String k, String val, int exp) {
        // A null key or value is rejected here, which lets hashCode call key.hashCode() and
        // value.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(k, Texts.decode(""));
        Intrinsics.checkNotNullParameter(val, Texts.decode(""));
        version = v;
        key = k;
        value = val;
        expiry = exp;
    }

    public final String getKey()   { return key; }
    public final String getValue() { return value; }
    public final int getVersion()  { return version; }
    public final int getExpiry()   { return expiry; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheRecord)) return false;
        CacheRecord other = (CacheRecord) o;
        return version == other.version
                && Intrinsics.areEqual(key, other.key)
                && Intrinsics.areEqual(value, other.value)
                && expiry == other.expiry;
    }

    @Override
    public int hashCode() {
        int result = version;
        // Folds the same four fields that equals compares, with multiplier 31 and silent int
        // overflow; e.g. version 1, key hash 2, value hash 3 and expiry 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        result = 31 * result + key.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + expiry;
        return result;
    }

    @Override
    public String toString() {
        return Texts.decode("") + version
                + Texts.decode("") + key
                + Texts.decode("") + value
                + Texts.decode("") + expiry + ")";
    }
}
