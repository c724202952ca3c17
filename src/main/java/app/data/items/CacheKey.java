/*
 * Immutable key made of a URL, a tag, a timestamp, a page and a version. Equality and hashing both
 * use all five fields, so two keys match only when every field matches. Getters are provided for
 * url, timestamp and page; tag and version are read through the public final fields.
 */
package app.data.items;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class CacheKey {
    public final String url;
    public final String tag;
    public final long timestamp;
    public final int page;
    public final int version;

    public CacheKey(String url, String tag, long timestamp, int page, int version) {
        // A null url or tag throws here, so for keys built by this constructor the null branches
        // in hashCode are not reached.
        Intrinsics.checkNotNullParameter(url, Texts.decode(""));
        Intrinsics.checkNotNullParameter(tag, Texts.decode(""));
        this.url = url;
        this.tag = tag;
        this.timestamp = timestamp;
        this.page = page;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;

        CacheKey that = (CacheKey) o;

        // The timestamp, page and version are compared by value, while url and tag are compared
        // with null-aware equals.
        return Intrinsics.areEqual(url, that.url)
                && Intrinsics.areEqual(tag, that.tag)
                && timestamp == that.timestamp
                && page == that.page
                && version == that.version;
    }

    @Override
    public int hashCode() {
        int result = (url != null ? url.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for example, 1L << 32 contributes 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + page;
        result = 31 * result + version;
        return result;
    }

    @Override
    public String toString() {
        // The labels between fields are decoded texts, and the fields appear in the order url,
        // tag, timestamp, page, version.
        return Texts.decode("")
                + url + Texts.decode("")
                + tag + Texts.decode("")
                + timestamp + Texts.decode("")
                + page + Texts.decode("")
                + version + Texts.decode("");
    }

    public final String getUrl() {
        return url;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getPage() {
        return page;
    }
}
