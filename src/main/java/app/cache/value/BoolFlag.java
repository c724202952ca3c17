/*
 * Wraps a single boolean so that two flags compare and hash by that value alone.
 */
package app.cache.value;

import app.loader.Texts;

/**
 * Immutable boolean flag.
 */
public final class BoolFlag {

    public final boolean enabled;

    public BoolFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoolFlag)) return false;
        BoolFlag other = (BoolFlag) o;
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so the hash agrees with equals.
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return Texts.decode("") + enabled + ")";
    }

}
