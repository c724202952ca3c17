/*
 * Pairs a non-null path with an int index. Two references are equal exactly when both parts match,
 * and the hash mixes both.
 */
package app.cache.value;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

/**
 * Immutable reference made of a path and an index.
 */
public final class PageRef {

    public final String path;
    public final int index;

    public PageRef(String p, int i) {
        // A null path is rejected, so hashCode can call path.hashCode() directly.
        Intrinsics.checkNotNullParameter(p, Texts.decode(""));
        path = p;
        index = i;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageRef)) return false;
        PageRef other = (PageRef) o;
        return Intrinsics.areEqual(path, other.path)
                && index == other.index;
    }

    @Override
    public int hashCode() {
        // E.g. a path whose hash is 5, with index 2, yields 31*5+2 = 157.
        return 31 * path.hashCode() + index;
    }

    @Override
    public String toString() {
        return Texts.decode("") + path
                + Texts.decode("") + index + ")";
    }
}
