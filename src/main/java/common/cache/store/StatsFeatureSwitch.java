package common.cache.store;

/**
 * The stats library's feature switches, with their built-in settings.
 */
public enum StatsFeatureSwitch {
    ENABLE_ALEX(true);

    private final boolean enabled;

    StatsFeatureSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnable() {
        return enabled;
    }
}
