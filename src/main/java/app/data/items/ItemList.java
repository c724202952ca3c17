/*
 * Holds a list of LyricLine entries and gives the holder value semantics, so two holders are equal
 * and hash alike exactly when their lists do.
 */
package app.data.items;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.net.util.LyricLine;
import app.loader.Texts;

public final class ItemList {
    public final List<LyricLine> items;

    /**
     * A null list is rejected here, and the list is stored as passed.
     */
    public ItemList(List<LyricLine> items) {
        Intrinsics.checkNotNullParameter(items, Texts.decode(""));
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemList) {
                ItemList that = (ItemList) other;
                // Equality defers to the lists' own equals, so element order and count matter.
                if (Intrinsics.areEqual(this.items, that.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal lists yield equal hashes, keeping this consistent with equals.
        return this.items != null ? this.items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Texts.decode("") + this.items
                + Texts.decode("");
    }

    public final List<LyricLine> getItems() {
        return this.items;
    }
}
