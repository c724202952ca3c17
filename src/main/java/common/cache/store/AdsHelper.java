package common.cache.store;

/**
 * The stats library's feature switches, with their built-in settings.
 */
public enum AdsHelper {
    ENABLE_ALEX(true);

    private final boolean enabled;

    AdsHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnable() {
        return enabled;
    }
}
